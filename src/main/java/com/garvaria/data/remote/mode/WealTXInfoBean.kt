/*
 * Mutable holder of coin, money, a withdraw flag and a detail list that may be null.
 */
package com.garvaria.data.remote.mode

data class WealTXInfoBean(
    var coin: String,
    var isWithdraw: Boolean,
    var money: String,
    var withdrawDetailList: List<WithdrawDetailBean>?,
)
