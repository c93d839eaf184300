/*
 * Holds a grade's id and name, both as non-null strings, unlike GradeBean's Int id.
 */
package com.garvaria.data.remote.mode

data class GradeResVOSBean(
    val gradeId: String,
    val gradeName: String
)
