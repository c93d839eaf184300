/*
 * Plain data holder for one unit's chapter list, with edition, grade and unit identifiers, names,
 * order and two boolean flags.
 */
package com.garvaria.data.remote.mode

data class KnowledgesResultBBean(
    val chapterInfoVOList: List<ChapterInfoVOBean?>?,
    val editionId: String,
    val editionName: String,
    val gradeId: String,
    val gradeName: String,
    val isHaveNext: Boolean,
    val isHavePrevious: Boolean,
    val unitId: String,
    val unitName: String,
    val unitOrder: Int
)
