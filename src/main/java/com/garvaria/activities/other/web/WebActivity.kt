/*
 * Shows a web page inside a WebView and lets the page's scripts call native features through an
 * object registered as "android". onCreate sets things up in order: it adds the script bridge
 * before the first load, and the view model's url LiveData drives loading. When the live user
 * changes to a different id, the address is rebuilt and the back history is cleared. Link clicks
 * stay in the WebView for http(s) links, are dropped for the app's own scheme, and go to other
 * apps for any other scheme. Script calls arrive off the UI thread, so each bridge method switches
 * to the UI thread and sends guests to login first.
 */
package com.garvaria.activities.other.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvaria.AppConfig
import com.garvaria.WeChat
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.flzx.FLZXActivity
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.zlk.upload.XZSJXXActivityStarter
import com.garvaria.ad.ADHelper
import com.garvaria.ad.IRewardVideoAd
import com.garvaria.ad.RewardVideoTask
import com.garvaria.databinding.OtherWebActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.utils.L
import com.garvaria.utils.ThreadUtils
import com.garvaria.view.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import java.util.HashMap
import java.util.Locale

open class WebActivity : CommonActivity<WebViewModel, OtherWebActivityBinding>() {
    /**
     * Built lazily on first access, and used only through url.
     */
    private val mStarter: WebActivityStarter by lazy { WebActivityStarter(this) } //Activity启动器
    protected open val url: String
        get() { //获取URL
            val separator = if (mStarter.url.contains("?"))
                "&id=" else "?id="
            // Read from the view model rather than the repository, so a rebuild after the user
            // observer updates userId uses the new id.
            val id = mViewModel.userId
            val token = getDataRepository(this).getUserInfo()?.token
            return mStarter.url + separator + (id ?: "") + "&token=" + token
        }

    /**
     * 通过viewBinding创建Activity的布局
     */
    override fun createViewBinding() = OtherWebActivityBinding.inflate(layoutInflater)

    /**
     * 创建Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //绑定公共Toolbar
        showToolbarWithBackBtn(this, mBinding.toolbar)
        // Placeholder until CustomWebChromeClient receives the page title.
        title = "加载中..."
        //绑定webview的生命周期
        mBinding.webview.bindLifecycle(this) //调用封装的绑定生命周期
        //注入android java script，供页面通过js调用安卓原生功能
        mBinding.webview.addJavascriptInterface(AndroidJavaScript(), "android") //注入JS
        // Setting the value only stores it; the url observer below does the actual load once the
        // activity is started.
        mViewModel.url.value = url
        //WebViewClient 回调监听类
        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Network images are held back while the page loads so the text renders first;
                // onPageFinished lifts the block again.
                mBinding.progress.start()
                //网页加载完毕之前阻止加载网络图片，为true图不显示
                view?.settings?.blockNetworkImage = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url) //加载完成
                mBinding.progress.finish()
                //网页加载完毕之后加载图片
                view?.settings?.blockNetworkImage = false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean { //打开新链接
                // A null or empty URL is consumed, so the WebView does nothing with it.
                if (url.isNullOrEmpty()) return true
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                L.i("url:$url")
                // The app's own scheme is consumed without any action, so these links never
                // navigate.
                if ("liyouzuoye" == scheme)
                    return true //处理App自定义协议
                // Any scheme starting with "http", which includes https, is loaded in this same
                // WebView with the current page as Referer. Returning true stops the default load,
                // so the page is not loaded twice.
                if (
                    !scheme.isNullOrEmpty() &&
                    scheme.lowercase(Locale.getDefault()).startsWith("http") //判断连接协议为http
                ) {
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders["Referer"] = view?.originalUrl ?: "" // Referer 当前页面 url
                    mBinding.webview.loadUrl(url, extraHeaders)
                    return true
                }

                // Other schemes are handed to any app that can view them. If none resolves, the
                // link is still consumed and nothing happens.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                if (intent.resolveActivity(packageManager) != null)
                    startActivity(intent)//自动识别scheme 打开指定的APP

                return true
            }
        }
        mBinding.webview.webViewClient = webViewClient //设置webViewClient,处理页面事件
        //WebChromeClient 回调监听类
        mBinding.webview.webChromeClient = CustomWebChromeClient()
        // Fires for the value set above once the activity is started, and again for any later
        // value.
        mViewModel.url.observe(this) { it ->
            mBinding.webview.loadUrl(it)//监听URL变化
        }
        // Reloads only when a non-null user with a different id appears, for example after logging
        // in from a bridge call. A null user, as after logout, leaves the page as it is. History
        // is cleared so back does not return to the page built for the previous user.
        mViewModel.user.observe(this) { it ->
            if (it == null || it.id == mViewModel.userId) return@observe
            mViewModel.userId = it.id
            mBinding.webview.loadUrl(url)
            mBinding.webview.clearHistory()
        }
        //激励视频广告
        mRewardVideoAd =
            ADHelper.bindRewardVideoAdFragment(supportFragmentManager)
        // The baseline is taken before observing, so delivering the current count does not reload
        // the page. Only an increase reloads, for example 3 to 4. A repeat or a drop is ignored
        // and leaves the baseline unchanged.
        tmpCompleteTaskNumber = getDataRepository(this).flTaskComplete.value ?: 0
        getDataRepository(this).flTaskComplete.observe(this) { it: Int ->
            if (tmpCompleteTaskNumber < it) { //完成任务数增加时刷新页面
                tmpCompleteTaskNumber = it
                mBinding.webview.reload()
            }
        }
    }

    private var tmpCompleteTaskNumber = 0
    private lateinit var mRewardVideoAd: IRewardVideoAd

    /**
     * The toolbar's home arrow closes the activity outright, while system back first steps through
     * the web history.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 响应 back 按钮事件返回上级
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back steps through the WebView's history before it leaves the activity.
     */
    override fun onBackPressed() {
        //webview是否还能返回，则返回上一页
        if (mBinding.webview.canGoBack())
            mBinding.webview.goBack()
        else
            super.onBackPressed()
    }

    //WebChromeClient,处理标题变化
    private inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * Pages without a title show their current URL instead.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!title.isNullOrEmpty())
                setTitle(title) //更新标题
            else
                setTitle(view?.url)
        }
    }

    //JavaScript 与 android 通信的接口
    inner class AndroidJavaScript {//声明一个AndroidJavaScript 类，用于js 调用安卓
        /**
         * Guests are sent to login. Logged-in users get a popup with two share actions: the first
         * checks that the client app is installed, and the second logs any share error.
         */
        @JavascriptInterface
        fun shareAPP() { //分享App
            ThreadUtils.runOnUiThread {
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, true)
                    return@runOnUiThread
                }
                //分享弹窗
                val dialog = ShareDialog(this@WebActivity)
                dialog.setListener({
                    if (WeChat.getInstance().isWXAppInstalled()) {//判断是否安装微信
                        getDataRepository(this@WebActivity).shareToWx(resources)
                    } else
                        showToast("请先安装微信！")
                }, {
                    getDataRepository(this@WebActivity).shareToQQ(this@WebActivity,
                        object : DefaultUiListener() {
                            override fun onError(p0: UiError?) {
                                L.i("onError:${p0?.errorCode} ${p0?.errorMessage}")
                            }
                        })
                })
                XPopup.Builder(this@WebActivity)
                    .asCustom(dialog)//添加弹窗
                    .show()//显示弹窗
            }
        }

        /**
         * Same installed-app check as the first dialog action, but it runs directly without the
         * popup.
         */
        @JavascriptInterface
        fun shareWechat() { //微信分享
            ThreadUtils.runOnUiThread {//JS回调不在主线程，切换到主线程执行
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, false)
                } else {
                    if (WeChat.getInstance().isWXAppInstalled()) {//判断是否安装微信
                        getDataRepository(this@WebActivity).shareToWx(resources)
                    } else
                        showToast("请先安装微信！")
                }
            }
        }

        /**
         * The listener overrides nothing, so the share result is ignored.
         */
        @JavascriptInterface
        fun shareQQ() { //QQ分享
            ThreadUtils.runOnUiThread {
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, false)
                } else {
                    getDataRepository(this@WebActivity).shareToQQ(this@WebActivity, object :
                        DefaultUiListener() {
                    })
                }
            }
        }

        /**
         * Logged-in users are sent to FLZXActivity.
         */
        @JavascriptInterface
        fun toSign() { //转向签到
            ThreadUtils.runOnUiThread {
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, false)
                } else {
                    //跳转到福利中心
                    FLZXActivity.startActivity(this@WebActivity)
                }
            }
        }

        /**
         * The scan result comes back through onActivityResult below.
         */
        @JavascriptInterface
        fun uploadBook() { //上传书籍
            ThreadUtils.runOnUiThread {
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, false)
                } else {
                    ScanActivityStarter.startActivityForResult(this@WebActivity)
                }
            }
        }

        /**
         * Logged-in users trigger loading a reward video ad tagged with RewardVideoTask.WEB.
         */
        @JavascriptInterface
        fun openRewardVideoAd() { //加载广告展示
            ThreadUtils.runOnUiThread {
                if (mViewModel.user.value == null) {
                    AppConfig.startLoginActivity(this@WebActivity, false, true)
                    return@runOnUiThread
                }
                mRewardVideoAd.loadRewardVideoAd(RewardVideoTask.WEB) //加载广告
            }
        }
    }

    /**
     * Acts only on a RESULT_OK from the scan request and ignores every other result. The scanned
     * value is passed on to XZSJXXActivityStarter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //扫二维码
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == ScanActivityStarter.REQUEST_CODE) {
                val s = ScanActivityStarter.getResultCode(data)
                //携带扫码结果跳转
                XZSJXXActivityStarter.startActivity(this, s)
            }
    }
}
