package com.garvaria.data.remote.mode

//台账参数实体类
data class JCDataRecordBean(
    val icon: String?,
    val id: String,
    val title: String,
    var isCollect: Boolean
)
