/*
 * Groups a required subject id with nullable edition, grade, operation and unit ids, the last two
 * defaulting to null.
 */
package com.garvaria.data.remote.mode

data class KnowledgesRequestBodyBBean(
        val editionId: String?,
        val gradeId: String?,
        val subjectId: String,
        val operation: Int? = null,
        val unitId: String? = null
)
