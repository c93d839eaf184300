/*
 * Dagger module that supplies AccessTokenRepository.
 */
package com.garvaria.data.remote.interceptor

import com.garvaria.data.NorOkHttpClient
import com.garvaria.data.db.CoreDB

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * token依赖注入。
 */
@Module
object InterceptorModule {

    /**
     * Builds the implementation with the client qualified by NorOkHttpClient.
     */
    @Provides
    fun provideAccessTokenRepository(coreDB: CoreDB, @NorOkHttpClient okHttpClient: OkHttpClient): AccessTokenRepository =
        AccessTokenRepositoryImpl(coreDB, okHttpClient)

}
