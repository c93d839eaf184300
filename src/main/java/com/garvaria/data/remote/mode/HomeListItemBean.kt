/*
 * Item with a required string id; every other field, including the height and width strings, may
 * be null.
 */
package com.garvaria.data.remote.mode

data class HomeListItemBean(
    val id: String,
    val icon: String?,
    val title: String?,
    val intro: String?,
    val content: String?,
    val height: String?,
    val width: String?,
)
