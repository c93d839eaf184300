/*
 * Reads the stored access token through the user DAO. On request, it trades the stored refresh
 * token for a new token pair by posting a form and waiting for the response with a blocking
 * execute(). The new pair is saved to the user row only when both tokens are non-blank. Every
 * other outcome returns null.
 */
package com.garvaria.data.remote.interceptor

import com.garvaria.AppConfig
import com.garvaria.data.db.CoreDB
import com.garvaria.data.remote.BaseResult
import com.garvaria.data.remote.mode.TokenRefreshResult
import com.garvaria.utils.L
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * token拦截器的数据源。
 *
 * 从 user 表读取 accessToken，并通过 refreshToken 换取新凭证。
 */
class AccessTokenRepositoryImpl(
    private val coreDB: CoreDB,
    private val client: OkHttpClient
) : AccessTokenRepository {

    override fun getAccessToken(): String? {
        return coreDB.userDao().getToken()
    }

    @Throws(IOException::class)
    override fun refreshAccessToken(): String? {
        L.i("刷新TOKEN")
        // With no stored user or refresh token there is nothing to exchange, so null is returned
        // before any network call is made.
        val user = (coreDB.userDao().getUser() ?: return null)
        val refreshToken = user.refreshToken ?: return null
        val request = Request.Builder().url(AppConfig.backendUrl("https://app.homework.example/student/tokenRefresh", "student/tokenRefresh"))
            .post(FormBody.Builder().add("refToken", refreshToken).build()).build()
        // use() closes the response on every exit path. An IOException from execute() is not
        // caught here and reaches the caller.
        return client.newCall(request).execute().use { resp ->
            val data = resp.body?.string()
            L.i("刷新TOKEN接口返回: ${resp.code}")
            if (resp.isSuccessful && data != null) {
                try {
                    val type = object : TypeToken<BaseResult<TokenRefreshResult>>() {}.type
                    val result: BaseResult<TokenRefreshResult> = Gson().fromJson(data, type)
                    // If either token is missing or blank the refresh counts as failed, so a
                    // partial pair is never stored.
                    if (result.data?.refreshToken.isNullOrBlank() || result.data?.accessToken.isNullOrBlank()) {
                        return null
                    }
                    L.i("成功刷新了 TOKEN")
                    // 重新读取当前用户后再写入新凭证
                    val currentUser = coreDB.userDao().getUser() ?: return null
                    currentUser.token = result.data!!.accessToken
                    currentUser.refreshToken = result.data!!.refreshToken
                    coreDB.userDao().insertOrUpdate(currentUser)
                    return result.data!!.accessToken
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            null
        }
    }
}
