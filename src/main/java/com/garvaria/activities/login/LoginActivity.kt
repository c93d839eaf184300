/*
 * Runs the login screen, offering phone-number, WeChat and QQ sign-in, each allowed only after the
 * agreement checkbox is ticked. The phone path goes straight to the phone-binding screen. WeChat
 * auth codes arrive through `observeWeChatAuth`, and QQ responses come back through
 * `onActivityResult` into `mQQLoginListerner`; both hand their credentials to the view model. The
 * view model's `loginStatus` drives the loading dialog and what happens next: finish when a phone
 * is already bound, otherwise open phone binding. The binding result then decides between the main
 * screen and grade selection.
 */
package com.garvaria.activities.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.garvaria.AppConfig
import com.garvaria.WeChat
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.setting.SelectGradeActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.LoginActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.WebLinkSpan
import com.garvaria.utils.L
import com.tencent.connect.common.Constants
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

class LoginActivity : CommonActivity<LoginViewModel, LoginActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun createViewBinding(): LoginActivityBinding = LoginActivityBinding.inflate(layoutInflater)

    /**
     * Lazy, so it is built on first use in `onCreate` rather than when the activity object is
     * constructed.
     */
    private val mStarter by lazy { LoginActivityStarter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skip mode: the toolbar becomes the action bar without a back button. The skip button
        // increments `AppConfig.ignoreLoginNumber` before opening the main screen and finishing.
        if (mStarter.isCanIgnore) {
            mBinding.toolbar.apply {
                setSupportActionBar(this)
            }

            mBinding.btnIgnore.run {
                visibility = View.VISIBLE

                setOnSingleClickListener {
                    val config = AppConfig.instance
                    config.ignoreLoginNumber = config.ignoreLoginNumber + 1
                    AppConfig.startMainActivity(this@LoginActivity)
                    finish()
                }
            }
        } else {
            mBinding.toolbar.apply {
                this@LoginActivity.showToolbarWithBackBtn(this)
            }

            mBinding.btnIgnore.visibility = View.GONE
        }

        // The same `useThirdLogin` flag also decides below whether the WeChat auth observer is
        // registered.
        mBinding.btnWx.visibility = if (AppConfig.useThirdLogin) View.VISIBLE else View.GONE
        mBinding.btnQq.visibility = if (AppConfig.useThirdLogin) View.VISIBLE else View.GONE

        mBinding.tvXy.text = SpannableStringBuilder().run {
            append("登录即视为同意")
            append(AppConfig.appName)

            var xyS = WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_YSZC_URL)
            // The length is captured before the title is appended, so each span covers exactly the
            // appended title text; the builder is then frozen into a `SpannedString` as the `run`
            // result.
            var length = this.length
            append("《用户隐私政策》")
            setSpan(xyS, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("和")

            xyS = WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_FWXY_URL)
            length = this.length
            append("《用户服务协议》")
            setSpan(xyS, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append("全部条款")
            SpannedString(this)
        }
        // Without `LinkMovementMethod`, taps on the `WebLinkSpan` ranges would not be dispatched.
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()

        mBinding.btnNext.run {
            setOnSingleClickListener {
                if (!checkXY())
                    return@setOnSingleClickListener

                // A null or non-mobile entry only shows a toast. A valid number is passed with
                // `false` and no login data, unlike the post-login call, which passes a null
                // number, `true` and the login result.
                val tel = mBinding.edtTel.text?.toString()
                if (tel != null && tel.isMobile()) {
                    BindPhoneNumberActivityStarter.startActivityForResult(this@LoginActivity, tel, false, null)
                } else {
                    showToast("请输入正确的手机号")
                }
            }
        }

        mBinding.btnWx.run {
            setOnSingleClickListener {
                if (!checkXY())
                    return@setOnSingleClickListener

                if (WeChat.getInstance().isWXAppInstalled()) {
                    WeChat.getInstance().login()
                } else {
                    showToast("请先安装微信！")
                }
            }
        }

        mBinding.btnQq.run {
            setOnSingleClickListener {
                if (!checkXY())
                    return@setOnSingleClickListener

                // Any earlier QQ session is logged out before the new login. If the repository's
                // `tencent` is null, both calls are skipped and nothing happens.
                this@LoginActivity.getDataRepository().tencent?.logout(this@LoginActivity)
                this@LoginActivity.getDataRepository().tencent?.login(this@LoginActivity, "get_simple_userinfo", mQQLoginListerner)
            }
        }

        mViewModel.loginStatus.observe(this, Observer {
            // Null values are ignored; the observer writes null itself after handling SUCCESS or
            // ERROR, so a value that is delivered again is not acted on a second time.
            it?.also { s ->
                when(s.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("授权验证中...")
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        mViewModel.loginStatus.value = null
                        hideLoading()

                        // After a QQ login, the repository also refreshes the user info from QQ.
                        if (mViewModel.isQQ) {
                            getDataRepository().updateUserInfoByQQ(applicationContext)
                        }

                        // With a phone already bound, the screen finishes, opening the main screen
                        // only when `isToMain` is set. Otherwise phone binding starts, and its
                        // result is handled in `onActivityResult`.
                        if (s.data?.isBindPhone == true) {
                            if (mStarter.isToMain)
                                AppConfig.startMainActivity(this)
                            finish()
                            return@Observer
                        }

                        BindPhoneNumberActivityStarter.startActivityForResult(this, null, true, s.data)
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        mViewModel.loginStatus.value = null
                        hideLoading()
                        showToast(s.error?.message)
                    }
                    else -> Unit
                }
            }
        })

        if (AppConfig.useThirdLogin) {
            // The observer is tied to this activity's lifecycle, and blank auth codes are ignored.
            WeChat.getInstance().observeWeChatAuth(this, Observer {
                if (!it.isNullOrBlank()) {
                    mViewModel.loginByWeChat(it)
                }
            })
        }
    }

    /**
     * Receives QQ results that the SDK routes from `onActivityResult`. A null or empty response
     * shows a failure toast. A missing key makes `getString` throw a `JSONException`, which is
     * caught and shown as a toast. Empty values make it return silently without logging in.
     */
    private val mQQLoginListerner = object : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            if (response == null) {
                showToast("QQ授权失败")
                return
            }
            if ((response as JSONObject).length() == 0) {
                showToast("QQ授权失败")
                return
            }
            try {
                val accessToken = response.getString("access_token")
                val expires = response.getString("expires_in")
                val openId = response.getString("openid")

                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                    mViewModel.loginByQQ(accessToken, expires, openId)
                }
            } catch (e: Exception) {
                showToast("QQ授权失败: ${e.message}")
            }
        }

        // Errors are only logged; the user sees no message.
        override fun onError(p0: UiError?) {
            L.i("onError:" + p0?.errorCode + " " + p0?.errorMessage)
        }
    }

    /**
     * Every login button calls this first; it returns false and shows a toast while the agreement
     * checkbox is unchecked.
     */
    private fun checkXY(): Boolean {
        if (!mBinding.radio.isChecked) {
            showToast("请先阅读并勾选下方协议")
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ login results are delegated to the Tencent SDK, which calls `mQQLoginListerner`.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQLoginListerner)
        } else {
            // Only a successful phone-binding result is handled; a cancelled one leaves the login
            // screen open. Complete info leads to the main screen when `isToMain` is set;
            // incomplete info opens grade selection. The login screen finishes either way.
            if (resultCode == RESULT_OK && requestCode == BindPhoneNumberActivityStarter.REQUEST_CODE) {
                if (BindPhoneNumberActivityStarter.getResultInfo(data).infoComplete) {
                    if (mStarter.isToMain)
                        AppConfig.startMainActivity(this)
                } else {
                    SelectGradeActivityStarter.startActivity(this, true, mStarter.isToMain, true)
                }

                finish()
            }
        }
    }
}
