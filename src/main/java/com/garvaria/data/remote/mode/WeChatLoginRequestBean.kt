/*
 * Carries a single code string as the body of a WeChat login request.
 */
package com.garvaria.data.remote.mode

data class WeChatLoginRequestBean(
    val code: String,
)
