/*
 * Holds a sign-in streak length, a multiple, per-task sign entries, a coin total and two status
 * flags.
 */
package com.garvaria.data.remote.mode

data class WealSignInfoBean(
    val continuousSignInDay: Int,
    val multiple: Int,
    val signTaskInfos: List<SignTaskInfoBean>,
    val totalCoin: Int,
    val signStatus:Boolean,
    val videoStatus:Boolean,
)
