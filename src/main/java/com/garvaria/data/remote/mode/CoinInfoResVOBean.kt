/*
 * Immutable coin entry record; coin and createDate are kept as raw Strings.
 */
package com.garvaria.data.remote.mode

data class CoinInfoResVOBean(
        val coin: String,
        val createDate: String,
        val detail: String
)
