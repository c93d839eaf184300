/*
 * Holds one commodity entry: name, count, status code, icon, id and an optional address.
 */
package com.garvaria.data.remote.mode

data class DHJLItemBean(
    val address: String?,
    val commodityName: String,
    val dealNum: Int,
    val dealStatus: Int,
    val icon: String,
    val id: String
)
