/*
 * One video entry: a numeric id and type code, the type's name and a URL.
 */
package com.garvaria.data.remote.mode

data class VideoItemBean(
    val id: Int,
    val videoType: Int,
    val videoTypeName: String,
    val videoUrl: String
)
