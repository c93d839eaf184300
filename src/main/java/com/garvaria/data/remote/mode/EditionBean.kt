/*
 * Plain record linking an edition id and name to subjectId.
 */
package com.garvaria.data.remote.mode

data class EditionBean(
    val editionName: String,
    val id: String,
    val subjectId: String
)
