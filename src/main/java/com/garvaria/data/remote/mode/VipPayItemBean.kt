/*
 * Holds one VIP pay option: its name, three price strings and a type id.
 */
package com.garvaria.data.remote.mode

data class VipPayItemBean(
    val vipName: String,
    val avgPrice: String,   //日均
    val price: String,      //应付
    val savePrice: String,  //立减
    val vipTypeId: String,
)
