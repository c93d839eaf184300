/*
 * Response wrapping one page of ZTItemBean items with an optional libType3 name and id, either of
 * which may be null.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.remote.PageDataBean

data class ZLKZTDataBean(
    val themeResVOList: PageDataBean<ZTItemBean>,
    val libType3Name: String?,
    val libType3Id: String?
)
