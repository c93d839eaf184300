/*
 * Pairs a success flag with a phone string as one immutable value.
 */
package com.garvaria.data.remote.mode

data class ParentControlSendCodeResultBean(
    val isSuccess: Boolean,
    val phone: String
)
