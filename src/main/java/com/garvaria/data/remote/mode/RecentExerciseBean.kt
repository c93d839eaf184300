/*
 * Pairs a count with a date that is kept as a plain string.
 */
package com.garvaria.data.remote.mode

data class RecentExerciseBean(
    val count: Int,
    val date: String
)
