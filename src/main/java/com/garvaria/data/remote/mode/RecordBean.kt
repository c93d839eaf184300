package com.garvaria.data.remote.mode

/**
 * Holds one exercise entry: subject and knowledge names, right and sum counts, createTime and
 * useTime.
 */
data class RecordBean(
    val createTime: String,
    val exerciseId: Int,
    val knowledgeName: String,
    val rightNum: Int,
    val subjectName: String,
    val sum: Int,
    val useTime: Int
)
