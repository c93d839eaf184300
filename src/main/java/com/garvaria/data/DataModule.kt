/*
 * Dagger module that supplies the two Retrofit services, the OSS storage client, the QQ login SDK
 * instance and the local database. Both Retrofit services use Gson parsing and RxJava 2 call
 * adapters but receive differently qualified OkHttpClient instances. Every address comes from
 * AppConfig.backendUrl, called with a default URL and a path. Only the database is scoped as a
 * singleton; each other provider builds a new object per injection, and the QQ provider may return
 * null.
 */
package com.garvaria.data

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.garvaria.AppConfig
import com.garvaria.data.db.CoreDB
import com.garvaria.data.remote.CoreAPI
import com.garvaria.data.remote.OtherAPI
import com.tencent.tauth.Tencent
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DataModule {

    @Provides
    fun provideOtherAPI(@NorOkHttpClient client: OkHttpClient): OtherAPI {
        // Retrofit rejects a base URL whose path does not end in a slash, so the value returned by
        // backendUrl must keep it.
        return Retrofit.Builder().client(client).baseUrl(AppConfig.backendUrl("https://www.other-api.example:8083/", "other/"))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJava2CallAdapterFactory.create()
        ).build().create(OtherAPI::class.java)
    }

    @Provides
    fun provideCoreAPI(@AuthOkHttpClient client: OkHttpClient): CoreAPI {
        return Retrofit.Builder().client(client).baseUrl(AppConfig.backendUrl("https://app.core-api.example/", ""))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJava2CallAdapterFactory.create()
        ).build().create(CoreAPI::class.java)
    }

    @Provides
    fun provideOSSClient(@ApplicationContext context: Context): OSSClient {
        // The trailing slash is trimmed so the endpoint is a bare scheme and host, which URI
        // authority below turns into host or host:port.
        val endPoint = AppConfig.backendUrl("https://oss-cn-beijing.aliyuncs.com/", "").trimEnd('/')
        // The OSS SDK fetches temporary STS credentials from this server URL.
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(AppConfig.backendUrl("https://app.core-api.example:7081/", "oss/sts"))
        val configuration = ClientConfiguration()
        // Both timeouts are in milliseconds, 15 seconds each; at most five requests run at once
        // and a failed request is retried up to two times.
        configuration.connectionTimeout = 15 * 1000
        configuration.socketTimeout = 15 * 1000
        configuration.maxConcurrentRequest = 5
        configuration.maxErrorRetry = 2
        // The SDK sends this as the Host header when the endpoint is an IP address.
        configuration.ipWithHeader = java.net.URI(endPoint).authority
        return OSSClient(context, endPoint, credentialProvider, configuration)
    }

    @Provides
    fun provideQQ(@ApplicationContext context: Context): Tencent? {
        return if (AppConfig.useThirdLogin) {
            // The third argument is a file provider authority built from the package name, e.g.
            // com.garvaria gives com.garvaria.fileprovider.
            Tencent.createInstance(
                AppConfig.QQ_APP_ID,
                context,
                context.packageName + ".fileprovider"
            )
        } else {
            // Null when third-party login is turned off, so injection sites must accept a nullable
            // Tencent.
            null
        }
    }

    /**
     * Singleton scope makes every injection share one database instance.
     */
    @Singleton
    @Provides
    fun provideCoreDB(@ApplicationContext context: Context) = CoreDB.newInstance(context)

}
