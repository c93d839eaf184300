/*
 * Holds one book entry's content, subject, title and icon, with optional edition, grade, part,
 * year and user details; isFavorite and isVideo default to false.
 */
package com.garvaria.data.remote.mode

data class BookInfoBean(
    val content: String,
    val contentList: List<String>,
    val editionName: String?,
    val gradeName: String?,
    val iconA: String,
    val id: String,
    val partName: String?,
    val isFavorite: Boolean = false,
    val isVideo: Boolean = false,
    val subjectName: String,
    val title: String,
    val userIcon: String?,
    val userNickName: String?,
    val yearName: String?
)
