/*
 * OkHttp calls authenticate when a response is challenged; a returned request is sent in place of
 * the failed one, and null ends the attempt.
 */
package com.garvaria.data.remote.interceptor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * token过期(HTTP 401)时刷新token，并用新token重试一次；刷新失败则放弃。
 */
class AccessTokenAuthenticator @Inject constructor(
    private val accessTokenRepository: AccessTokenRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A non-null priorResponse means this 401 answered an earlier retry, so the refresh is
        // tried at most once per call.
        if (response.priorResponse != null) {
            return null
        }
        val accessToken = accessTokenRepository.refreshAccessToken() ?: return null
        // Copies the failed request and replaces its Authorization header with the refreshed
        // token.
        return response.request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}
