package com.garvaria.data.remote.interceptor

import java.io.IOException

/**
 * token接口
 */
interface AccessTokenRepository {

    /**
     * 获取token
     */
    fun getAccessToken(): String?

    /**
     * 刷新token
     */
    @Throws(IOException::class)
    fun refreshAccessToken(): String?
}
