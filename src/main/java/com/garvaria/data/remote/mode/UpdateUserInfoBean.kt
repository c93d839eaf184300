package com.garvaria.data.remote.mode

/**
 * Every field defaults to null, so a caller sets only the fields it changes.
 */
data class UpdateUserInfoBean(
    // 年级 ID
    val gradeId: String? = null,
    // 用户头像
    val icon: String? = null,
    // 昵称
    val nickName: String? = null,
    // 手机号
    val phone: String? = null,
    // 学校 ID
    val schoolId: String? = null,
    // 身份 ID
    val roleId: String? = null,
    // 收货地址对象
    val addresseeReqVO: AddressBean? = null,
    // 性别
    val sex: Boolean? = null
)
