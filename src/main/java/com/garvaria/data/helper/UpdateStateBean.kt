/*
 * Mutable snapshot of update progress; the defaults describe an idle state for the installed
 * version.
 */
package com.garvaria.data.helper

import com.garvaria.AppConfig

data class UpdateStateBean(
        var status: UpdateStatus = UpdateStatus.NOR,
        var message: String = "",
        val lastVersionName: String = AppConfig.appVersionName,
        var downloadProgress: Float = 0.0f

)
