/*
 * Holds a name and phone as two non-null strings, compared by value.
 */
package com.garvaria.data.remote.mode

data class ParentInfoBean(
    val name: String,
    val phone: String
)
