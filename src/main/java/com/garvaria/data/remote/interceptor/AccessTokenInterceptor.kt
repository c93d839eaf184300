/*
 * Adds an Authorization header of the form "Bearer <token>" to each outgoing request when the
 * repository returns a non-empty token. With a null or empty token, the original request is sent
 * unchanged.
 */
package com.garvaria.data.remote.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * token拦截器。
 *
 * 取本地缓存token，附加 Authorization 请求头。
 */
class AccessTokenInterceptor @Inject constructor(
    private val accessTokenRepository: AccessTokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = accessTokenRepository.getAccessToken()
        return if (!accessToken.isNullOrEmpty()) {
            chain.proceed(newRequestWithAccessToken(chain.request(), accessToken))
        } else {
            chain.proceed(chain.request())
        }
    }

    /**
     * header() replaces any existing Authorization value instead of adding a second one.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request =
        request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
}
