/*
 * Describes one section of a chapter: ids, name, order and an optional knowledge list.
 */
package com.garvaria.data.remote.mode

data class SectionInfoVOBean(
    val chapterId: Int,
    val knowledgeInfoVOList: List<KnowledgeInfoVOBean>?,
    val sectionId: Int,
    val sectionName: String,
    val sectionOrder: Int
)
