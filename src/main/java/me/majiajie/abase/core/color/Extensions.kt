/*
 * Reads the theme's colorPrimary attribute as a color int, or returns opaque white when it cannot
 * be found.
 */
package me.majiajie.abase.core.color

import android.content.Context

import androidx.core.content.ContextCompat

import me.majiajie.abase.core.getResourceId

/**
 * 获取多主题色彩（如果主题没有配置，则默认白色）
 */
fun Context.getColorPrimary(): Int {

    val colorPrimaryAttrId = resources.getIdentifier("colorPrimary", "attr", packageName)

    // getIdentifier returns 0 when this package declares no colorPrimary attribute, so the
    // resource lookup is skipped.
    return if (colorPrimaryAttrId == 0) {
        -0x1
    } else {
        ContextCompat.getColor(this, getResourceId(colorPrimaryAttrId))
    }
}
