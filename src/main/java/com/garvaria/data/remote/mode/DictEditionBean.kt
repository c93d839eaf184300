/*
 * Edition entry whose toCodeName builds a CodeName from id and editionName.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.CodeName

data class DictEditionBean(
    val editionName: String,
    val id: String
) {
    fun toCodeName(): CodeName {
        return CodeName(id, editionName)
    }
}
