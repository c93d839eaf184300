/*
 * Holds a user's coin count and an optional list of WaitGetInfoBean entries.
 */
package com.garvaria.data.remote.mode

data class WealUserInfoBean(
    val coin: Int,
    val waitGetInfo: List<WaitGetInfoBean>?
)
