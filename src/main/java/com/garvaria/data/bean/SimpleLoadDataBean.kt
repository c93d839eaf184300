/*
 * Load result: a status, data that defaults to null, and a mutable nullable error.
 */
package com.garvaria.data.bean

data class SimpleLoadDataBean<T>(val status: SimpleLoadDataStatus, val data: T? = null, var error: Throwable? = null)
