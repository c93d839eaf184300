/*
 * Holds one item with a nullable collect flag, and converts it to a ZLKListItemBean.
 */
package com.garvaria.data.remote.mode

data class SCBItemBean(
    val icon: String?,
    val id: String,
    val label: String,
    val title: String,
    val isCollect: Boolean?
) {
    /**
     * Passes null as the fifth argument; a null isCollect becomes false.
     */
    fun toListItemBean(): ZLKListItemBean {
        return ZLKListItemBean(
            title,
            icon,
            id,
            label,
            null,
            isCollect == true
        )
    }
}
