/*
 * Holds a book upload request; every field is required except editionId, which may be null.
 */
package com.garvaria.data.remote.mode

data class UploadBookRequestBean(
    val editionId: String?,
    val editionName: String,
    val gradeId: String,
    val iconA: String,
    val iconB: String,
    val isbn: String,
    val partId: String,
    val subjectId: String,
    val title: String,
    val urls: List<String>
)
