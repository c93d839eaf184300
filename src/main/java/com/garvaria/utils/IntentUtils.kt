/*
 * Builds the system settings intent, adds this app's package name as the extra the settings screen
 * reads, and starts it from the given context.
 */
package com.garvaria.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * 跳转系统页面
 */
object IntentUtils {

    /**
     * 打开本应用的通知设置
     */
    @JvmStatic
    fun goToAppNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}
