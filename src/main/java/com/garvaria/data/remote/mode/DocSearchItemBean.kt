/*
 * Describes one record; only isFavorite is mutable, so it can be toggled after creation.
 */
package com.garvaria.data.remote.mode

data class DocSearchItemBean(
    val editionName: String?,
    val gradeName: String?,
    val iconA: String,
    val id: String,
    var isFavorite: Boolean,
    val subjectName: String?,
    val title: String?,
    val userIcon: String?,
    val userNickName: String?
)
