/*
 * Shows a web page in a WebView whose toolbar title comes from the launch arguments, and lets a
 * logged-in user share that page. CustomWebViewClient runs the progress bar and holds back network
 * images until each page finishes. It keeps http(s) links inside the WebView, sends the previous
 * page as Referer, drops one custom scheme and hands any other scheme to an external app.
 * CustomWebChromeClient replaces the toolbar title with the page's own title, or with its URL when
 * the page gives none. Sharing opens a popup with two callbacks, one for WeChat and one for QQ,
 * and both send the launch URL and title.
 */
package com.garvaria.activities.wk.zx

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.WeChat
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.WkZxActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.liftWith
import com.garvaria.utils.L
import com.garvaria.view.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import java.util.Locale

/**
 * 资讯详情页面
 */
class ZXActivity : SimpleActivity<WkZxActivityBinding>() {
    /**
     * Created lazily on first use, so one starter instance supplies the URL and title for loading,
     * titling and sharing.
     */
    private val mStarter: ZXActivityStarter by lazy {
        ZXActivityStarter(this)
    }

    override fun createViewBinding(): WkZxActivityBinding =
        WkZxActivityBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(this, mBinding.toolbar)
        mBinding.toolbar liftWith mBinding.webview

        title = mStarter.title

        mBinding.webview.bindLifecycle(this)
        // Both clients are set before loadUrl, so the first page already gets progress handling
        // and link interception.
        mBinding.webview.webViewClient = CustomWebViewClient()
        mBinding.webview.webChromeClient = CustomWebChromeClient()

        mBinding.webview.loadUrl(mStarter.url)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.share_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            share()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun share() {
        // When the user is not logged in, this opens the login screen and returns without a
        // dialog, so the user has to tap share again after logging in.
        if (!getDataRepository(this).logined()) {
            AppConfig.startLoginActivity(this, false, false)
            return
        }

        XPopup.Builder(this).asCustom(ShareDialog(this).apply {
            setListener({
                // The WeChat share is only attempted when the app is installed; otherwise the user
                // gets a toast instead.
                if (WeChat.getInstance().isWXAppInstalled()) {
                    getDataRepository(this@ZXActivity)
                        .shareWebToWx(
                            mStarter.url,
                            mStarter.title,
                            null,
                            this@ZXActivity.resources
                        )
                } else {
                    showToast("请先安装微信！")
                }
            }, {
                getDataRepository(this@ZXActivity)
                    .shareWebToQQ(
                        this@ZXActivity,
                        mStarter.url,
                        mStarter.title,
                        null,
                        object : DefaultUiListener() {
                            // Only errors are overridden and logged, with null-safe access to the
                            // code and message; every other callback keeps DefaultUiListener's
                            // behaviour.
                            override fun onError(error: UiError?) {
                                L.i("onError:${error?.errorCode} ${error?.errorMessage}")
                            }
                        }
                    )
            })
        }).show()
    }

    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mBinding.progress.start()
            // Images stay blocked from page start until onPageFinished unblocks them, so page text
            // loads without waiting on images.
            view?.settings?.blockNetworkImage = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mBinding.progress.finish()
            view?.settings?.blockNetworkImage = false
        }

        /**
         * Every branch returns true, so the WebView never follows a link by itself and each case
         * below decides what happens.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // 拦截跳转到 app 的链接
            if (url.isNullOrEmpty()) return true
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            // Links with this custom scheme are consumed and nothing is opened; a null scheme does
            // not match and falls through to the checks below.
            if ("liyouzuoye".equals(scheme)) {
                return true
            } else if (!TextUtils.isEmpty(scheme) && scheme?.lowercase(Locale.getDefault())?.startsWith("http") == true) {
                // The check matches any scheme that starts with http after lowercasing, such as
                // HTTP or https. The current page's original URL is sent as Referer, or an empty
                // string when there is none.
                mBinding.webview.loadUrl(url, mapOf("Referer" to (view?.originalUrl ?: "")))
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // The intent starts only if some activity resolves it; otherwise the link is
                // silently dropped.
                intent.resolveActivity(packageManager)?.let {
                    startActivity(intent)
                }
            }
            return true
        }
    }

    private inner class CustomWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

            // A null or empty page title falls back to the WebView's current URL, so the toolbar
            // is not left blank.
            if (title.isNullOrEmpty()) {
                setTitle(view?.url)
            } else {
                setTitle(title)
            }
        }
    }

}
