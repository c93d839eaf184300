/*
 * Response wrapping one page of ZLKZWItemBean items with optional libType3 and libType4 names and
 * ids, any of which may be null.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.remote.PageDataBean

data class ZLKZWDataBean(
    val compositionResVOIPage: PageDataBean<ZLKZWItemBean>,
    val libType3Name: String?,
    val libType3Id: String?,
    val libType4Name: String?,
    val libType4Id: String?
)
