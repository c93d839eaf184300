/*
 * Search response pairing one page of ZLKSearchItem results with the isExist flag and the search
 * string.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.remote.PageDataBean

data class ZLKSearchDataBean(
    val isExist: Boolean,
    val resourceResVOIPage: PageDataBean<ZLKSearchItem>,
    val search: String
)
