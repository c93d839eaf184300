/*
 * Bottom sheet that shows one answer explanation in a web view. The body is set by the caller
 * before the popup is created. onCreate then reads the HTML template from the app assets, fills in
 * that body and loads the result with a fixed base URL. The popup's height is capped so it stays
 * between the status bar and the navigation bar.
 */
package com.garvaria.activities.xx.ykyl

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.web.NorWebView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.nio.charset.Charset

class DAJXPopup(context: Context) : BottomPopupView(context) {
    private var mBtnClose: ImageView? = null
    private var mWebview: NorWebView? = null
    private var mBody: String? = null

    /**
     * Must be called before the popup is shown, because onCreate reads mBody only once; if it is
     * never set, the fallback text is shown instead.
     */
    fun setBody(body: String) {
        mBody = body
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xx_ykyl_dajx_popup
    }

    /**
     * The window height minus the status bar and navigation bar heights, so a long explanation
     * scrolls inside the web view rather than growing past the system bars.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getWindowHeight(context) - XPopupUtils.getStatusBarHeight() - XPopupUtils.getNavBarHeight()
    }

    override fun onCreate() {
        mBtnClose = findViewById(R.id.btn_close)
        mWebview = findViewById(R.id.webview)

        mWebview!!.bindLifecycle(context as? LifecycleOwner)

        mBtnClose?.setOnSingleClickListener {
            dismiss()
        }

        // The KaTeX template contains a single format placeholder for the answer body
        val html = String.format(
            context.assets.open("katex_template.html").use { it.readBytes() }.toString(Charset.forName("UTF-8")),
            mBody ?: "无数据"
        )
        // A real base URL, rather than null, gives the page an origin for any relative resources
        // the template references.
        mWebview?.loadDataWithBaseURL("https://app.example/", html, "text/html", "utf-8", null)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
