/*
 * Status of any type T, paired with an optional failure cause.
 */
package com.garvaria.data.bean

data class StatusWithThrowableBean<T>(val status: T, val error: Throwable? = null)
