/*
 * Holds the number of sign days needed, the sign coin amount and a sign id.
 */
package com.garvaria.data.remote.mode

data class SignTaskVOSBean(
    val needSignDays: Int,
    val signCoin: Int,
    val signId: Int
)
