/*
 * Holds a coin count plus separate lists of coin and money info entries.
 */
package com.garvaria.data.remote.mode

data class WealSYBean(
    val coin: Int,
    val coinInfoResVOList: List<CoinInfoResVOBean>,
    val moneyInfoResVOList: List<MoneyInfoResVOBean>,
)
