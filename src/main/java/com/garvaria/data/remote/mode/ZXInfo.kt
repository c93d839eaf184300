/*
 * Holds one news entry's id and its content, which may be null.
 */
package com.garvaria.data.remote.mode

data class ZXInfo(
    /**
     * 资讯ID
     */
    val id: String,
    /**
     * 内容
     */
    val content: String?
)
