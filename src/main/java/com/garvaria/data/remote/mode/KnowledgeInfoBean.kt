/*
 * Carries one knowledge item's detail text, video URL, String ids and flags for whether previous
 * and next items exist.
 */
package com.garvaria.data.remote.mode

data class KnowledgeInfoBean(
    val detail: String,
    val isHaveNext: Boolean,
    val isHavePrevious: Boolean,
    val knowledgeId: String,
    val knowledgeName: String,
    val sectionId: String,
    val videoUrl:String
)
