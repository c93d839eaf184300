/*
 * Word entry whose toCodeName builds a CodeName from id and title.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictHostWordBean(
    val id: String,
    val title: String
){
    fun toCodeName(): CodeName {
        return CodeName(id, title)
    }
}
