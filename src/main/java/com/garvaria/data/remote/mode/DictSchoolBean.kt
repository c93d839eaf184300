/*
 * Pairs a school id with schoolName; unlike the other entries, it has no CodeName conversion.
 */
package com.garvaria.data.remote.mode

data class DictSchoolBean(
    val id: String,
    val schoolName: String
)
