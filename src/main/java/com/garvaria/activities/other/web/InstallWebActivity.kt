/*
 * Shows the invite-sharing web page and offers WeChat and QQ sharing to it through a JavaScript
 * bridge named "android". The page URL carries the logged-in user's id, which the view model
 * holds. onCreate watches the user LiveData and reloads the page whenever that id changes. Each
 * bridge call moves to the UI thread and sends a user who is not logged in to the login screen
 * instead of sharing.
 */
package com.garvaria.activities.other.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvaria.AppConfig
import com.garvaria.BaseAPP
import com.garvaria.WeChat
import com.garvaria.extensions.getDataRepository
import com.garvaria.utils.ThreadUtils
import com.tencent.tauth.DefaultUiListener

class InstallWebActivity : WebActivity(){

    private lateinit var mInstallViewModel: InstallWebViewModel

    override val url: String get() {
        // A null userId gives an empty inviteeId, so the URL ends in "inviteeId=".
        return "https://share.example/#/app/share?inviteeId=${mInstallViewModel.userId ?: ""}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = (application as BaseAPP).viewModelFactory
        // The view model is assigned before super.onCreate, so url can be read from that point on
        // without touching an uninitialized lateinit.
        mInstallViewModel = ViewModelProvider(this, factory).get(InstallWebViewModel::class.java)

        super.onCreate(savedInstanceState)

        mBinding.webview.addJavascriptInterface(InstallJavaScript(), "android")

        mInstallViewModel.user.observe(this, Observer {
            // Reloads only when a non-null user has a different id from the stored one. A null
            // user, as after logout, leaves the current page, and the stored id is updated first,
            // so url picks up the new value.
            if (it != null && it.id != mInstallViewModel.userId) {
                mInstallViewModel.userId = it.id
                mBinding.webview.loadUrl(url)
                mBinding.webview.clearHistory()
            }
        })
    }

    inner class InstallJavaScript {

        /**
         * Called from page script on a WebView background thread, so the work is posted to the UI
         * thread.
         */
        @JavascriptInterface
        fun shareWechat() {
            ThreadUtils.runOnUiThread(object : Runnable{
                override fun run() {
                    // Checks run in order: no user opens login, an installed WeChat app gets the
                    // share, otherwise a toast asks the user to install WeChat.
                    when {
                        mInstallViewModel.user.value == null -> AppConfig.startLoginActivity(this@InstallWebActivity, false, false)
                        WeChat.getInstance().isWXAppInstalled() -> getDataRepository().shareToWx(resources)
                        else -> showToast("请先安装微信！")
                    }
                }
            })
        }

        @JavascriptInterface
        fun shareQQ() {
            ThreadUtils.runOnUiThread(object : Runnable{
                override fun run() {
                    when {
                        // Unlike WeChat, no check is made that the QQ app is installed, and the
                        // listener overrides nothing.
                        mInstallViewModel.user.value == null -> AppConfig.startLoginActivity(
                            this@InstallWebActivity,
                            false,
                            false
                        )
                        else -> getDataRepository().shareToQQ(
                            this@InstallWebActivity,
                            object : DefaultUiListener() {
                            })
                    }
                }
            })
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, InstallWebActivity::class.java))
        }
    }
}
