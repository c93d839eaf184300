package com.garvaria.data.remote

/**
 * 通用列表分页结构。
 *
 * 用于承载后端列表数据及分页元信息。
 */
data class PageDataBean<T> (
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    var records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
