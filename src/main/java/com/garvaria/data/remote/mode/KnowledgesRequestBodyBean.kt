/*
 * Groups subject, edition and grade ids with paging values that default to page 1 and 30 items.
 */
package com.garvaria.data.remote.mode

data class KnowledgesRequestBodyBean(
        val currPage: Int = 1,
        val editionId: String,
        val gradeId: String,
        val size: Int = 30,
        val subjectId: String
)
