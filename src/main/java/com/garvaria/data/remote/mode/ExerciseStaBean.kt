/*
 * Aggregate exercise statistics, with an optional record page and an optional list of recent
 * intervals.
 */
package com.garvaria.data.remote.mode

data class ExerciseStaBean(
    val accuracy: Double,
    val allSum: Int,
    val exerciseRecordVOS: ExerciseRecordVOSBean?,
    val timeIntervalVOS: List<RecentExerciseBean>?,
    val rightNumSum: Int,
    val useTimeSum: Int
    )
