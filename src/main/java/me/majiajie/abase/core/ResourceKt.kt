package me.majiajie.abase.core

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * 通过主题属性获取资源ID
 *
 * @param attrRes 主题属性
 * @return 资源ID
 */
fun Context.getResourceId(@AttrRes attrRes: Int): Int {
    val tv = TypedValue()
    // When the attribute is not defined in the theme, or resolves to an inline value rather than a
    // resource, resourceId stays 0.
    this.theme.resolveAttribute(attrRes, tv, true)
    return tv.resourceId
}

/**
 * 通过主题属性获取资源ID
 *
 * @param attrRes 主题属性
 * @return 资源ID
 */
fun Resources.Theme.getResourceId(@AttrRes attrRes: Int): Int {
    val tv = TypedValue()
    // Same resolution as the Context variant: 0 when nothing resolves to a resource.
    this.resolveAttribute(attrRes, tv, true)
    return tv.resourceId
}
