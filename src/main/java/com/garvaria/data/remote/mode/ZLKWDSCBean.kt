/*
 * Entry holding display fields and library ids, where icon, libId and title are required and both
 * labels may be null.
 */
package com.garvaria.data.remote.mode

import com.garvaria.data.bean.ZLKTYPE

data class ZLKWDSCBean(
    val icon: String,
    val label1: String?,
    val label2: String?,
    val libId: String,
    val libType1Id: String,
    val title: String
) {
    /**
     * Returns true only when libType1Id equals ZLKTYPE.ZW.id by Kotlin string equality.
     */
    fun isZW(): Boolean {
        return libType1Id == ZLKTYPE.ZW.id
    }
}
