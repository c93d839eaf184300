/*
 * Subject entry whose toCodeName builds a CodeName from id and subjectName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictSubjectBean(
    val subjectName: String,
    val id: String
){
    fun toCodeName(): CodeName {
        return CodeName(id, subjectName)
    }
}
