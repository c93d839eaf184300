package com.garvaria.data.remote.mode

/**
 * 类目页面item
 */
data class ZLKListItemBean(
    // 标题
    val title: String,

    // 图标
    val icon: String?,

    // 类目id
    val id: String,

    // 内容描述
    val label1: String?,

    // 收藏数量
    val label2: String?,

    // 是否已收藏
    var isCollect: Boolean,
)
