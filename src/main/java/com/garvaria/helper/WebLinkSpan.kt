/*
 * Clicking the span starts the web screen from the clicked view's own context with the url given
 * at construction.
 */
package com.garvaria.helper

import android.text.style.ClickableSpan
import android.view.View
import com.garvaria.activities.other.web.WebActivityStarter

/**
 * 点击后用 WebActivity 打开 url 的文字链接
 */
class WebLinkSpan(private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        widget.context.startActivity(WebActivityStarter.getIntent(widget.context, url))
    }
}
