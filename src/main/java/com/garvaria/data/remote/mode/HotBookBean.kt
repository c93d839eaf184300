/*
 * Immutable record of an Int id, a title and an iconA string, all non-null.
 */
package com.garvaria.data.remote.mode

data class HotBookBean(
    val iconA: String,
    val id: Int,
    val title: String
)
