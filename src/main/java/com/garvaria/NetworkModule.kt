/*
 * Dagger module with two OkHttpClient bindings that differ only by qualifier. The
 * @AuthOkHttpClient client passes every request through AccessTokenInterceptor and asks
 * AccessTokenAuthenticator to handle 401 challenges. The @NorOkHttpClient client keeps OkHttp's
 * defaults.
 */
package com.garvaria

import com.garvaria.data.AuthOkHttpClient
import com.garvaria.data.NorOkHttpClient
import com.garvaria.data.remote.interceptor.AccessTokenAuthenticator
import com.garvaria.data.remote.interceptor.AccessTokenInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * 网络模块：带 token 的客户端与普通客户端。
 */
@Module
object NetworkModule {

    @Provides
    @AuthOkHttpClient
    fun provideAuthOkHttpClient(
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(accessTokenInterceptor)
        .authenticator(accessTokenAuthenticator)
        .build()

    @Provides
    @NorOkHttpClient
    fun provideNorOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()
}
