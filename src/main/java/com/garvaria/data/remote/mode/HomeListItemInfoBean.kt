/*
 * Entry held in HomeListInfoBean's list, with a required string id and Int subject id while every
 * other text field may be null.
 */
package com.garvaria.data.remote.mode

data class HomeListItemInfoBean(
    val indexInfoId: String,
    val intro: String?,
    val subjectId: Int,
    val subjectName: String?,
    val title: String?,
    val url: String?,
    val content: String?,
    val icon: String?,
    val imgUrl: String?,
    val nickName: String?,
)
