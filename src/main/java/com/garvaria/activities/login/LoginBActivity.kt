/*
 * Runs a phone-number and verification-code login screen. It sets up an optional skip button, a
 * consent line with two tappable policy links, and send-code and login buttons that check input
 * before calling the view model. The view model's codeTime countdown switches between the send
 * button and a seconds label, and its loginEvent drives a loading dialog and the result. On
 * success the screen opens the main activity, opens grade selection when the profile is
 * incomplete, or just closes.
 */
package com.garvaria.activities.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.setting.SelectGradeActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.MobileLoginBean
import com.garvaria.databinding.LoginBActivityBinding
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.WebLinkSpan

class LoginBActivity : CommonActivity<BindPhoneNumberModel, LoginBActivityBinding>() {

    private val mStarter by lazy {
        LoginBActivityStarter(this)
    }

    override fun createViewBinding(): LoginBActivityBinding =
        LoginBActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When skipping is allowed the toolbar gets no back button, and tapping skip adds one to
        // AppConfig's skip count, opens the main activity and closes this screen.
        if (mStarter.isCanIgnore) {
            setSupportActionBar(mBinding.toolbar)
            mBinding.btnIgnore.run {
                isVisible = true
                setOnSingleClickListener {
                    AppConfig.instance.ignoreLoginNumber += 1
                    AppConfig.startMainActivity(this@LoginBActivity)
                    finish()
                }
            }
        } else {
            showToolbarWithBackBtn(mBinding.toolbar)
            mBinding.btnIgnore.isVisible = false
        }
        mViewModel.initData(false)

        mBinding.tvXy.run {
            text = SpannableStringBuilder().run {
                append("登录即视为同意")
                append(AppConfig.appName)
                val span = WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_YSZC_URL)
                // Each span covers exactly its bracketed title because start is read before the
                // append and length after it; with an app name of 1 character, start is 8 and the
                // 8-character title gives the range 8 to 16.
                var start = length
                append("《用户隐私政策》")
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("和")
                val span2 = WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_FWXY_URL)
                start = length
                append("《用户服务协议》")
                setSpan(span2, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("全部条款")
                SpannedString(this)
            }
            // Without LinkMovementMethod the link spans would still be drawn, but taps on them
            // would not reach the spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding.btnSendCode.setOnSingleClickListener {
            sendCode()
        }
        mBinding.btnLogin.setOnSingleClickListener {
            login()
        }
        mViewModel.codeTime.observe(this) {
            // A value of zero or less means no countdown is running, so the send button comes
            // back; a value of 30 hides the button and shows "30S".
            mBinding.btnSendCode.isVisible = it <= 0
            mBinding.tvSecond.isVisible = it > 0
            mBinding.tvSecond.text = "${it}S"
        }
        mViewModel.loginEvent.observe(this) {
            if (it != null) {
                when (it.status) {
                    SimpleLoadDataStatus.LOADING -> showLoading("登录中...")
                    SimpleLoadDataStatus.SUCCESS -> {
                        // The event is set to null before acting so that a value delivered again,
                        // such as after a configuration change, does not repeat the navigation or
                        // the toast; the null check above skips that cleared value.
                        mViewModel.loginEvent.value = null
                        hideLoading()
                        loginSuccess(it.data!!)
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        mViewModel.loginEvent.value = null
                        hideLoading()
                        showToast(it.error?.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loginSuccess(info: MobileLoginBean) {
        // With a complete profile the main activity opens only when the starter asks for it;
        // otherwise this screen just finishes.
        if (info.infoComplete) {
            if (mStarter.isToMain)
                AppConfig.startMainActivity(this)
        } else {
            SelectGradeActivityStarter.startActivity(this, true, mStarter.isToMain, true)
        }
        finish()
    }

    private fun sendCode() {
        val tel = mBinding.edtTel.text?.toString()
        // Null or badly formed numbers send nothing.
        if (tel != null && tel.isMobile()) {
            mViewModel.sendCode(tel)
            showToast("验证码已发送")
        } else {
            showToast("请输入正确的手机号")
        }
    }

    private fun login() {
        // Checks run in order: consent first, then that a code was requested, then that the
        // entered code is not blank.
        if (!checkXY()) {
            return
        }
        val code = mBinding.edtPassword.text?.toString()
        if (!mViewModel.isSendCode()) {
            showToast("请先发送验证码!")
        } else if (code.isNullOrBlank()) {
            showToast("请输入验证码")
        } else {
            mViewModel.login(code)
        }
    }

    private fun checkXY() = if (mBinding.radio.isChecked) {
        true
    } else {
        showToast("请先阅读并勾选下方协议")
        false
    }
}
