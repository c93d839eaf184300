/*
 * Immutable pair of city name and school name, compared by value as a data class.
 */
package com.garvaria.data.remote.mode

data class FeedbackSchoolBean(
    val cityName: String,
    val schoolName: String
)
