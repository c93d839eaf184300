/*
 * Extension properties that convert between dp, sp and pixels using the system-wide display
 * metrics from Resources.getSystem(), not any context's own configuration. Float versions return
 * the exact product or quotient, while Int versions round to the nearest whole pixel.
 */
package me.majiajie.abase.core

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * 扩展获取`dp`尺寸
 */
inline val Float.dp2px get() = this * Resources.getSystem().displayMetrics.density
/**
 * At density 2.75, 3.dp2px is 8.25, which rounds to 8.
 */
inline val Int.dp2px get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * 扩展获取`sp`尺寸
 */
inline val Float.sp2px get() = this * Resources.getSystem().displayMetrics.scaledDensity
/**
 * sp uses scaledDensity, so the result also follows the user's font size setting.
 */
inline val Int.sp2px get(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/**
 * 扩展`px`转`dp`尺寸
 */
inline val Float.px2dp get() = this / Resources.getSystem().displayMetrics.density
inline val Int.px2dp get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * 扩展`px`转`sp`尺寸
 */
inline val Float.px2sp get() = this / Resources.getSystem().displayMetrics.scaledDensity
inline val Int.px2sp get(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/**
 * 获取系统屏幕宽度,`dp`为单位
 */
inline val screenWidthInDP get() = Resources.getSystem().displayMetrics.widthPixels.toFloat() / Resources.getSystem().displayMetrics.density

/**
 * 获取系统屏幕高度,`dp`为单位
 */
inline val screenHeightInDP get() = Resources.getSystem().displayMetrics.heightPixels.toFloat() / Resources.getSystem().displayMetrics.density
