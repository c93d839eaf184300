/*
 * Part entry whose toCodeName builds a CodeName from id and partName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictPartBean(
    val partName: String,
    val id: String
){
    fun toCodeName(): CodeName {
        return CodeName(id, partName)
    }
}
