/*
 * Holds release details: download URL, forced-update flag, description, version name and code.
 */
package com.garvaria.data.remote.mode

data class ReleaseBean(
    val downloadUrl: String?,
    val isNeedForceUpdate: Boolean,
    val updateDes: String?,
    val version: String,
    val versionCode: Int
)
