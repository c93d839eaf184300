/*
 * Holds a finish flag and rule id; currencyIcon and readTime may be null.
 */
package com.garvaria.data.remote.mode

data class ReadTaskInfoBean(
    val currencyIcon: String?,
    val isFinish: Boolean,
    val readTime: Int?,
    val ruleId: Int
)
