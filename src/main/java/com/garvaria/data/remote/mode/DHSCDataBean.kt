/*
 * Pairs three nullable coin strings with a paged list of DHSCItem commodities.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.remote.PageDataBean

data class DHSCDataBean(
    val coin: String?,
    val commodityInfoList: PageDataBean<DHSCItem>,
    val newAddCoin: String?,
    val usedCoin: String?
)
