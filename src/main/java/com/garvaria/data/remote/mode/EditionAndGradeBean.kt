/*
 * Pairs an edition id and name with its GradeResVOSBean list.
 */
package com.garvaria.data.remote.mode

data class EditionAndGradeBean(
    val editionId: String,
    val editionName: String,
    val gradeResVOS: List<GradeResVOSBean>
)
