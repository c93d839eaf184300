/*
 * Shows an indeterminate horizontal bar while a page loads. finish() switches the bar back to
 * determinate, fills it to the maximum of 100 and sets it to GONE, so the bar also stops taking
 * layout space.
 */
package com.garvaria.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * 网页加载进度条：start() 显示并走动，finish() 走满后隐藏。
 */
class WebProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        max = 100
    }

    fun start() {
        isIndeterminate = true
        visibility = View.VISIBLE
    }

    fun finish() {
        isIndeterminate = false
        progress = max
        visibility = View.GONE
    }
}
