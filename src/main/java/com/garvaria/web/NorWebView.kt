/*
 * Subclass of WebView whose three constructors all run the same setup: transparent background
 * (colour 0), JavaScript and DOM storage on, wide viewport fitted by overview mode, and mixed
 * content in compatibility mode. bindLifecycle ties pause, resume and destroy to a lifecycle owner
 * through WebViewHandler. enableZoom adds pinch zoom while hiding the on-screen zoom buttons.
 */
package com.garvaria.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

class NorWebView : WebView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * With a null owner nothing is bound. The handler is not kept here, because its init adds it
     * to the lifecycle.
     */
    fun bindLifecycle(owner: LifecycleOwner?) {
        owner?.lifecycle?.let {
            WebViewHandler(this, it)
        }
    }

    private fun init(context: Context) {

        setBackgroundColor(0)

        settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }

        webChromeClient = WebChromeClient()
    }

    fun enableZoom() {
        settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
        }
    }
}
