/*
 * Drives a phone verification screen that either binds a phone number to an existing login or logs
 * in by phone, depending on the starter's isBind flag. Sending a code goes through the view model,
 * whose codeTime LiveData counts down and keeps the send button disabled until it reaches zero.
 * Submitting needs a code to have been sent first, then calls bind or login. The loginEvent
 * LiveData then reports loading, success (the result goes back through the starter and the screen
 * finishes) or error.
 */
package com.garvaria.activities.login

import android.os.Bundle
import android.view.View
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.LoginBindActivityBinding
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BindPhoneNumberActivity : CommonActivity<BindPhoneNumberModel, LoginBindActivityBinding>() {



    /**
     * Created lazily on first use in onCreate; it supplies phoneNumber, isBind, info and setResult
     * for the rest of the screen.
     */
    private val mStarter by lazy { BindPhoneNumberActivityStarter(this) }

    /**
     * create ViewBinding to inflate layout
     * @return the binding instance
     */
    override fun createViewBinding(): LoginBindActivityBinding = LoginBindActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        mBinding.edtTel.setText(mStarter.phoneNumber)
        if (mStarter.isBind) {
            title = "绑定手机号"
            mBinding.btnDone.text = "绑定手机号"
            mBinding.btnIgnore.visibility = View.GONE
        } else {
            title = "登录"
            mBinding.btnDone.text = "登录"
            mBinding.btnIgnore.visibility = View.GONE
        }
        // Must run before any code is sent, because the model passes this flag to the repository's
        // sendCode call.
        mViewModel.initData(mStarter.isBind)
        mBinding.btnYzm.setOnSingleClickListener {
            sendCode()
        }
        mBinding.btnDone.setOnSingleClickListener {
            login()
        }

        // For example, a value of 45 disables the button and shows the remaining seconds; 0
        // re-enables it with the send label.
        mViewModel.codeTime.observe(this) { time ->
            if (time > 0) {
                mBinding.btnYzm.isEnabled = false
                mBinding.btnYzm.text = "${time}秒"
            } else {
                mBinding.btnYzm.isEnabled = true
                mBinding.btnYzm.text = "发送验证码"
            }
        }
        mViewModel.loginEvent.observe(this) {
            // Null is the cleared state set after a success or an error, so an already handled
            // result is not acted on again.
            if (null != it) {
                when (it.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("登录中...")
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        // Cleared before acting so that a later re-delivery of this value does not
                        // finish the screen or show a result twice.
                        mViewModel.loginEvent.value = null
                        hideLoading()
                        // The non-null assertion relies on every SUCCESS value carrying data,
                        // which both the model's login and bind paths set.
                        mStarter.setResult(it.data!!)
                        finish()
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        mViewModel.loginEvent.value = null
                        hideLoading()
                        showToast(it.error?.message)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Without login info the screen simply closes; with info present, leaving abandons the
        // login, so the user must confirm first.
        if (mStarter.info == null) {
            super.onBackPressed()
        } else {
            showBindHintDialog()
        }
    }

    private fun showBindHintDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("提示")
            .setMessage("需要绑定手机才能完成登录喔！确定要放弃登录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> finish() }
            .show()
    }

    private fun login() {
        val code = mBinding.edtCode.text?.toString()
        // Checks that the model has recorded a phone from sendCode; login and bind both
        // dereference that phone.
        if (!mViewModel.isSendCode()) {
            showToast("请先发送验证码!")
            return
        }
        if (code.isNullOrBlank()) {
            showToast("请输入验证码")
        } else {
            // The bind call happens only when bind mode also has info; otherwise even bind mode
            // falls back to a plain login.
            if (mStarter.isBind && mStarter.info!=null) {
                mViewModel.bind(code, mStarter.info!!)
            } else {
                mViewModel.login(code)
            }
        }
    }

    private fun sendCode() {
        val tel = mBinding.edtTel.text?.toString()
        // Rejected numbers send no request and do not start the countdown.
        if (tel == null || !tel.isMobile()) {
            showToast("请输入正确的手机号")
            return
        }
        mViewModel.sendCode(tel)
        showToast("验证码已发送")
    }
}
