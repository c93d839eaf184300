package com.garvaria.data.remote.mode

/**
 * isCollect is read-only here; use copy() to reflect a toggled favourite.
 */
data class ZLKInfoBean(

    // 内容描述
    val content: String,

    // 资料id
    val id: String,

    // 是否已收藏
    val isCollect: Boolean,

    // 资料名称
    val title: String,
)
