/*
 * Library-type entry whose toCodeName builds a CodeName from id and libTypeName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictZLKTypeBean(
    val id: String,
    val libTypeName: String
){
    fun toCodeName(): CodeName {
        return CodeName(id, libTypeName)
    }
}
