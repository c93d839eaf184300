package com.garvaria.data.remote.mode

//{
//    "editionId": "string",
//    "gradeId": "string",
//    "subjectId": "string",
//    "unitId": "string"
//}
data class ClickVideoRecordRequestBodyBean(
    val editionId: String,
    val gradeId: String,
    val subjectId: String,
    val unitId: String,
)
