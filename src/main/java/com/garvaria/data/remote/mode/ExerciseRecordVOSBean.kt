/*
 * One page of RecordBean entries with its current page, page count, size and total.
 */
package com.garvaria.data.remote.mode

data class ExerciseRecordVOSBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    var records: List<RecordBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
