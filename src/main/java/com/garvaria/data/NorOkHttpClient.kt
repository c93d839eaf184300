package com.garvaria.data

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * 描述:普通的okhttp
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NorOkHttpClient
