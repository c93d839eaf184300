package com.garvaria.data.remote.mode

/**
 * QQ 登录请求参数
 */
data class QQLoginRequestBean(
    /** QQ 返回的 accessToken */
    val accessToken: String,

    /** QQ 返回的 openid */
    val qqOpenId: String
)
