/*
 * Holds one task's coin amount, finish flag, rule id and sign day.
 */
package com.garvaria.data.remote.mode

data class SignTaskInfoBean(
    val coin: Int,
    val isFinish: Boolean,
    val ruleId: Int,
    val signDay: Int
)
