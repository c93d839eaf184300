/*
 * Carries a code, name and phone number as one record.
 */
package com.garvaria.data.remote.mode

data class BindParentCommitBean(
    val code: String,
    val name: String,
    val phone: String
)
