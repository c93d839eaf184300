/*
 * Login states of a stored user, saved as the enum name in text columns.
 */
package com.garvaria.data.db.entities

enum class LoginStatus {
    /**
     * 已登录
     */
    LOGIN,
    WAIT,
    OUTDATE
}
