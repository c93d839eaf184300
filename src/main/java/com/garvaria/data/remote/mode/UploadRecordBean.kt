/*
 * Describes one upload record; type "2" makes isZW true, "1" makes isDoc true, and any other value
 * leaves both false.
 */
package com.garvaria.data.remote.mode

data class UploadRecordBean(
    val checkResult: Boolean,
    val checkStatus: Boolean,
    val createTime: String,
    val icon: String?,
    val id: String,
    val label: String,
    val title: String,
    val type: String,
) {
    val isZW: Boolean
        get() = type == "2"
    val isDoc: Boolean
        get() = type == "1"
}
