/*
 * Request body with page number, page size and type2Id; type3Id may be omitted and defaults to
 * null.
 */
package com.garvaria.data.remote.mode

data class ZLKSCBRequestBodyBean(
    val pageNo: Int,
    val pageSize: Int,
    val type2Id: String,
    val type3Id: String? = null
)
