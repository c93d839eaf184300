package com.garvaria.data.remote.mode

/**
 * 类目页面参数
 */
data class ZLKListDataBean(
    // 数据列表
    val list: List<ZLKListItemBean>,

    // 二级标题
    val libType3Name: String,

    // 二级id
    val libType3Id: String,
)
