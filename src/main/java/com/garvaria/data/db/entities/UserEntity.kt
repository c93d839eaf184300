/*
 * Stores a user's tokens, login status and profile fields as a mutable record, and its derived
 * properties read those fields on every access, so any field change shows up in the next result.
 */
package com.garvaria.data.db.entities

import com.garvaria.data.remote.mode.DictGradeBean
import java.util.Date

data class UserEntity(
    var id: String,
    var token: String,
    var refreshToken: String,
    var status: LoginStatus,
    var bindPhone: Boolean = false,
    var bindParent: Boolean = false,
    var haveControl: Boolean = false,
    var name: String? = null,
    var isNew: Boolean = false,
    var phoneNumber: String? = null,
    var vipLevel: String? = null,
    var isVip: Boolean = false,
    var lastDate: Date? = null,
    var url: String? = null,
    var grade: String? = null,
    var gradeType: String? = null,
    var gradeId: String? = null,
    var school: String? = null,
    var schoolID: String? = null,
    var sex: Boolean? = null,
    var role: UserRole? = null,
    var address: UserAddressBean? = null
) {
    /**
     * A null name falls back to phoneNumber, but an empty name is returned as it is.
     */
    val userName: String?
        get() = name ?: phoneNumber

    val dictGradeBean: DictGradeBean?
        get() = if (!gradeId.isNullOrBlank() && !grade.isNullOrEmpty() && !gradeType.isNullOrEmpty()) {
            DictGradeBean(grade!!, gradeType!!, gradeId!!)
        } else {
            null
        }

    /**
     * False when address or its text is null or empty.
     */
    fun hasAddress(): Boolean = !address?.address.isNullOrEmpty()
    val sexText: String
        get() = when (sex) {
            true -> "男"
            false -> "女"
            else -> ""
        }

}
