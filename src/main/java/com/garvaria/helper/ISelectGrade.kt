/*
 * Declares a dialog for picking a CodeName, reporting the confirmed choice.
 */
package com.garvaria.helper

import com.garvaria.data.bean.CodeName

interface ISelectGrade {
    fun showDialog(checkedCodeName: CodeName?, onConfirm: (codeName: CodeName) -> Unit)
}
