/*
 * Holds one selectable withdrawal amount together with its identifier.
 */
package com.garvaria.data.remote.mode

data class WithdrawRuleInfoResVOBean(

    // 金额
    val cash: String,
    // 唯一ID
    val withdrawRuleId: String,
)
