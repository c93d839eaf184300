/*
 * Load result pairing a SimpleLoadDataStatus2 state with optional data and a reassignable error.
 */
package com.garvaria.data.bean

data class SimpleLoadDataBean2<T>(val status: SimpleLoadDataStatus2, val data: T? = null, var error: Throwable? = null)
