/*
 * Describes a chapter with its unit id; the section list may be null.
 */
package com.garvaria.data.remote.mode

data class ChapterInfoVOBean(
    val chapterId: Int,
    val chapterName: String,
    val chapterOrder: Int,
    val sectionInfoVOList: List<SectionInfoVOBean>?,
    val unitId: Int
)
