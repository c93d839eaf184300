/*
 * Shows one knowledge item. The ViewModel is initialised from the starter's bean and loads data.
 * Each result is bound to the loading view and, on success, refreshUI renders it into two
 * WebViews: one plays the video URL and one shows the detail HTML built from an asset template.
 * The two step buttons reload with an operation code and are enabled from the result's flags.
 * CustomChromeClient handles fullscreen video by attaching the supplied view to the window's decor
 * view and hiding the video WebView until it is dismissed.
 */
package com.garvaria.activities.xx.info

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.xx.ykyl.YKYLActivityStarter
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.KnowledgeInfoBean
import com.garvaria.databinding.XxInfoActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import java.nio.charset.Charset

class KnowledgeInfoActivity : CommonActivity<KnowledgeInfoViewModel, XxInfoActivityBinding>() {

    private val mStarter by lazy { KnowledgeInfoActivityStarter(this) }
    /**
     * Read once from assets and decoded as UTF-8. refreshUI passes it to String.format, so it
     * needs a placeholder for the detail text, and any literal percent sign in it must be escaped.
     */
    private val mBaseHtml by lazy { assets.open("katex_template.html").use { it.readBytes() }.toString(Charset.forName("UTF-8")) }

    override fun createViewBinding(): XxInfoActivityBinding {
        return XxInfoActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        title = mStarter.bean.knowledgeName
        mBinding.webviewContent.bindLifecycle(this)
        mBinding.webviewVideo.bindLifecycle(this)
        mBinding.webviewVideo.webChromeClient = CustomChromeClient()

        // The ViewModel ignores init once its ids are set, so a repeated call neither resets the
        // ids nor reloads.
        mViewModel.init(mStarter.bean.knowledgeId, mStarter.bean.sectionId)
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mBinding.btnTblx.setOnSingleClickListener {
            // Uses the ViewModel's id, which after step navigation can differ from the starter's
            // id.
            YKYLActivityStarter.startActivity(this, mViewModel.getKnowledgeId())
        }
        mBinding.btnSyj.setOnSingleClickListener {
            // btnSyj and btnXyj pass "0" and "1" respectively as the operation argument of the
            // request.
            mViewModel.loadData("0")
        }
        mBinding.btnXyj.setOnSingleClickListener {
            mViewModel.loadData("1")
        }
        mViewModel.data.observe(this) {
            it?.let { result ->
                result.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                    refreshUI(data)
                }
            }
        }
    }

    private fun refreshUI(data: KnowledgeInfoBean) {
        title = data.knowledgeName
        mBinding.webviewVideo.loadUrl(data.videoUrl)
        // Rewrite the old server address in the content to the current host
        val html = String.format(mBaseHtml, data.detail.replace("http://203.0.113.10:80/", "https://www.learning-app.example/"))
        // The base URL gives relative links and resources in the content a host to resolve
        // against.
        mBinding.webviewContent.loadDataWithBaseURL("https://www.learning-app.example/", html, "text/html", "utf-8", null)
        mBinding.btnSyj.isEnabled = data.isHavePrevious
        mBinding.btnXyj.isEnabled = data.isHaveNext
    }

    /**
     * Returns false to opt this screen out of the portrait behaviour that CommonActivity controls.
     */
    override fun enableScreenPortrait(): Boolean {
        return false
    }

    inner class CustomChromeClient : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // Only one custom view is allowed at a time. A second request is refused by reporting
            // the new callback as hidden at once.
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            mCustomView = view
            mCustomView?.setBackgroundColor(Color.BLACK)
            (window.decorView as ViewGroup).addView(mCustomView)
            mCustomViewCallback = callback
            mBinding.webviewVideo.visibility = View.GONE
        }

        override fun onHideCustomView() {
            mBinding.webviewVideo.visibility = View.VISIBLE
            // If no custom view is shown, this returns after restoring visibility, without calling
            // the callback or super.
            val customView = mCustomView ?: return
            customView.visibility = View.GONE
            (window.decorView as ViewGroup).removeView(customView)
            // Notifies the WebView that fullscreen has ended before the reference is cleared, so
            // the next onShowCustomView is accepted.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomView = null
            super.onHideCustomView()
        }

    }
}
