/*
 * Holds five string fields for a WeChat pay order, timestamp included as text.
 */
package com.garvaria.data.remote.mode

data class WeChatPayOrderBean(
    val noncestr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
)
