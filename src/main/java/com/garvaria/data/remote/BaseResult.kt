/*
 * Generic envelope for a server reply, where isSucceed accepts only code 200.
 */
package com.garvaria.data.remote

data class BaseResult<T>(
    val code: Int,
    val message: String,
    val data: T
) {
    fun isSucceed(): Boolean {
        return 200 == code
    }
}
