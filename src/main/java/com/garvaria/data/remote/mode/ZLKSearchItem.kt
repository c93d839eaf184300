/*
 * One search result, where icon and the labels may be null, and isCollect is mutable, so it can
 * change after the item is built.
 */
package com.garvaria.data.remote.mode

data class ZLKSearchItem(
    val icon: String?,
    val id: String,
    val label: String?,
    val themeLabel: String?,
    val title: String,
    var  isCollect: Boolean
)
