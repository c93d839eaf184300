/*
 * Groups HomeListItemInfoBean entries under a type id and name; the entry list itself may be null.
 */
package com.garvaria.data.remote.mode

data class HomeListInfoBean(
    val indexInfoResVOList: List<HomeListItemInfoBean>?,
    val indexInfoTypeId: String,
    val indexInfoTypeName: String
)
