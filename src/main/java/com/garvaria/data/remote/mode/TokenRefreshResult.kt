/*
 * Groups an access token and a refresh token with an integer expiresIn value.
 */
package com.garvaria.data.remote.mode

data class TokenRefreshResult(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int
)
