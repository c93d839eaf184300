/*
 * Holds one book entry as four non-null strings, compared by value.
 */
package com.garvaria.data.remote.mode

data class MyBookBean(
    val docId: String,
    val iconA: String,
    val id: String,
    val title: String
)
