/*
 * Dagger qualifier selecting the OkHttpClient injected for the core API.
 */
package com.garvaria.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthOkHttpClient
