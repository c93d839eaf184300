/*
 * Ties each role to a code and a label, and findByCode scans every entry, returning null for an
 * unknown code.
 */
package com.garvaria.data.db.entities

enum class UserRole(val code: String, val text: String) {
    /**
     *  角色标识,1-学生,2-家长,3-老师
     */
    XS("1", "学生"),
    JZ("2", "家长"),
    LS("3", "老师");

    companion object {
        fun findByCode(code: String): UserRole? {
            return values().find { it.code == code }
        }
    }
}
