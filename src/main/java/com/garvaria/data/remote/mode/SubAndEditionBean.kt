/*
 * Pairs one subject's numeric id and name with its list of editions.
 */
package com.garvaria.data.remote.mode

data class SubAndEditionBean(
    val editions: List<EditionBean>,
    val subjectId: Int,
    val subjectName: String
)
