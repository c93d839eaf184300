/*
 * Paging request body, where the two deeper type ids default to null and may be left out.
 */
package com.garvaria.data.remote.mode

data class ZLKZWRequestBodyBean(
    val pageNo:Int,
    val pageSize:Int,
    val libType2Id: String,
    val libType3Id: String?=null,
    val libType4Id: String?=null
)
