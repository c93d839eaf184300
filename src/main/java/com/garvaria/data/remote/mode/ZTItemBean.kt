/*
 * Holds one item as the server returns it and maps it to a ZLKListItemBean.
 */
package com.garvaria.data.remote.mode

data class ZTItemBean(
    /**
     * 	预览图 ID
     */
    val icon: String,
    /**
     * 范文ID
     */
    val id: String,
    /**
     *  一级文本标签
     */
    val label1: String?,

    /**
     *  二级文本标签
     */
    val label2: String?,

    /**
     *  范文标题
     */
    val title: String,

    /**
     * 是否收藏
     */
    val isCollect: Boolean?,
) {

    /**
     * Copies every field across, and a null isCollect becomes false because only true passes the
     * == true check.
     */
    fun toListItemBean(): ZLKListItemBean {
        return ZLKListItemBean(
            title = title,
            icon = icon,
            id = id,
            label1 = label1,
            label2 = label2,
            isCollect = isCollect == true
        )
    }

}
