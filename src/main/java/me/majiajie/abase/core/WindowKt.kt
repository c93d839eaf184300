/*
 * Window and configuration helpers: colouring the status bar, checking orientation and night mode
 * from the current configuration, and reading screen size in pixels from the system display
 * metrics.
 */
package me.majiajie.abase.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * 设置状态栏颜色
 */
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.apply {
        // 清除半透明状态
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 加入此flag可设置状态栏的颜色
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Takes effect only because the steps above removed translucency and turned on drawing of
        // system bar backgrounds.
        statusBarColor = color
    }
}

/**
 * 判断当前页面是否为横屏
 */
inline fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * 判断当前页面是否为横屏
 */
inline fun Resources.isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * 判断当前页面是否为夜间模式
 */
fun Context.isNightMode() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The mask keeps only the night bits: uiMode 0x21 gives 0x20, which is UI_MODE_NIGHT_YES.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    } else {
        // Below API 28, night mode is always reported as off, whatever the configuration says.
        false
    }

/**
 * 获取系统屏幕宽度,像素为单位
 */
inline val screenWidth get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * 获取系统屏幕高度,像素为单位
 */
inline val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels
