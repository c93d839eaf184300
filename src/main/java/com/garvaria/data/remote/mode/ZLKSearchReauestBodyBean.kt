/*
 * Search request body holding a libType1Id filter, page number, page size and the search text.
 */
package com.garvaria.data.remote.mode

data class ZLKSearchReauestBodyBean(
    val libType1Id: String,
    val pageNo: Int,
    val pageSize: Int,
    val search: String
)
