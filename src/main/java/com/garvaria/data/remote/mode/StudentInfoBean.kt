/*
 * Immutable data class carrying one student's profile, school, grade, VIP and binding details.
 */
package com.garvaria.data.remote.mode

/**
 * Role, grade, addressee and endTime fields may be null, while id, phone, school and VIP fields
 * may not.
 */
data class StudentInfoBean(
    val age: Int,
    val sex: Boolean?, // true/false/null
    val roleId: String?,
    val roleName: String?,
    val addresseeAddress: String?,
    val addresseeName: String?,
    val addresseePhone: String?,
    val gradeId: String?,
    val gradeType: String?,
    val gradeName: String?,
    val endTime: String?,
    val haveBind: Boolean,
    val haveControl: Boolean,
    val icon: String,
    val id: String,
    val nickName: String,
    val phone: String,
    val schoolId: String,
    val schoolName: String,
    val vipLevelId: String,
    val vipStatus: Boolean
)
