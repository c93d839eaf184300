/*
 * Holds one list entry, where isCollect is a var so it can be changed in place.
 */
package com.garvaria.data.remote.mode

data class ZLKZWItemBean(
    /**
     * 标题
     */
    val title: String,
    /**
     * 范文ID
     */
    val libId: String,

    /**
     *  标签
     */
    val label: String?,

    /**
     *  是否收藏
     */
    var isCollect: Boolean
)
