/*
 * Plain data holder whose date, detail and money amount are all strings.
 */
package com.garvaria.data.remote.mode

data class MoneyInfoResVOBean(
    val createDate: String,
    val detail: String,
    val money: String
)
