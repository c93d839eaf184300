/*
 * Builds a MainTab from this context with its icons and title, then overrides the checked text
 * color for the new tab.
 */
@file:JvmName("MainTabKt")

package ai.pomelo.fruit.activities.main

import android.content.Context
import androidx.annotation.DrawableRes

fun Context.createMainTab(
    @DrawableRes drawableRes: Int,
    @DrawableRes checkedDrawableRes: Int,
    title: String
): MainTab {
    val tab = MainTab(this)
    tab.initialize(drawableRes, checkedDrawableRes, title)
    tab.setTextCheckedColor(0xFFFF8A00.toInt())
    return tab
}
