/*
 * Holds a dialog's image, numeric popover id, skip value and skip URL.
 */
package com.garvaria.data.remote.mode

data class RemoteDialogInfo(
    val img: String,
    val popoverId: Int,
    val skip: Int,
    val skipUrl: String
)
