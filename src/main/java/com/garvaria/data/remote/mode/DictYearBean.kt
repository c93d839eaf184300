/*
 * Year entry whose toCodeName builds a CodeName from id and yearName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictYearBean(
    val yearName: String,
    val id: String
){
    fun toCodeName(): CodeName {
        return CodeName(id, yearName)
    }
}
