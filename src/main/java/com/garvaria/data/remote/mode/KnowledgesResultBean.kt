/*
 * Plain data holder for a page of unit entries, with page number, size, edition and grade fields.
 */
package com.garvaria.data.remote.mode

data class KnowledgesResultBean(
    val currPage: Int,
    val size: Int,
    val editionId: String,
    val editionName: String,
    val gradeId: String,
    val gradeName: String,
    val unitInfoVOList: List<UnitInfoVOBean?>?
)
