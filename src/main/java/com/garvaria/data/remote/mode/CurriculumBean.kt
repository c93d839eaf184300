/*
 * Curriculum id and name, with an icon that may be null.
 */
package com.garvaria.data.remote.mode

data class CurriculumBean(
    val curriculumId: String,
    val curriculumName: String,
    val icon: String?
)
