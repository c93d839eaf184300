/*
 * Edition record that converts to CodeName, passing id then editionName and dropping editionPy.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class EditionOnUpBean(
    val editionName: String,
    val editionPy: String,
    val id: String
) {
    fun toCodeName() = CodeName(id, editionName)
}
