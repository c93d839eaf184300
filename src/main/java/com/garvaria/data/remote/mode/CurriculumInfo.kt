/*
 * One curriculum chapter with its ordered list of CurriculumVideoBean sections.
 */
package com.garvaria.data.remote.mode

data class CurriculumInfo(
    val curriculumChapterId: String,
    val curriculumChapterName: String,
    val sectionResVOList: List<CurriculumVideoBean>
)
