/*
 * Helpers for dp-to-pixel conversion by system display density, format checks, and UTF-8 URL
 * coding that returns the input unchanged on failure.
 */
package com.garvaria.extensions

import android.content.res.Resources
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.math.roundToInt

/**
 * 根据density把dp转成px
 */
fun Float.getPx(): Float = (this.times(Resources.getSystem().displayMetrics.density))


val Float.px: Float
    @JvmName("pxOf") get() = getPx()

@JvmName("getPxOf")
fun Int.getPx(): Int = px

/**
 * Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, giving 8.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * 判定是否是手机号码
 */
fun String?.isMobile(): Boolean {
    // Needs exactly 11 digits: first 1, second non-zero.
    return this != null && this.matches("[1][123456789]\\d{9}".toRegex())
}

fun String.urldecode(): String {
    return try {
        URLDecoder.decode(this, "UTF-8")
    } catch (e: Throwable) {
        this
    }
}

fun String.urlencode(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: Throwable) {
        this
    }
}

/**
 * 判断是否是ISBN码
 */
fun String.isISBNCode(): Boolean {
    return this.matches("^(978)\\d{10}".toRegex())
}
