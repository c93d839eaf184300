/*
 * Pairs a task name with a pending coin count and an id.
 */
package com.garvaria.data.remote.mode

data class WaitGetInfoBean(
    val taskName: String,
    val waitCoin: Int,
    val waitGetId: String,
)
