/*
 * Builds a MainTabOnlyIcon on this context and calls initialize with both drawable resources
 * before returning it.
 */
package com.garvaria.view

import android.content.Context

fun Context.createMainTabOnlyIcon(drawableRes: Int, checkedDrawableRes: Int): MainTabOnlyIcon {
    val checkIcon = MainTabOnlyIcon(this)
    checkIcon.initialize(drawableRes, checkedDrawableRes)
    return checkIcon
}
