package com.garvaria.data.remote.mode

// 单元信息
data class UnitInfoVOBean(
    val chapterInfoVOList: List<ChapterInfoVOBean>?,
    val unitId: String,
    val unitName: String,
    val unitOrder: Int
)
