/*
 * Runs the parent binding screen, where the user requests a verification code for a phone number
 * and then submits that code with a parent name. Button clicks check the input locally and pass it
 * to JZBDModel. The activity then observes two values from the model: codeTime drives the
 * countdown on the send button, and bindEvent drives the loading dialog, navigation to
 * ParentInfoActivity or an error toast. A code must be sent first, because the model rejects bind
 * when no phone has been stored.
 */
package com.garvaria.activities.me.jzbd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.MeJzbdActivityBinding
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

/**
 * 家长绑定页
 */
class JZBDActivity : CommonActivity<JZBDModel, MeJzbdActivityBinding>() {

    companion object {

        /**
         * 打开家长绑定页
         */
        fun startActivity(context: Context) {
            // Uses an explicit intent with no extras, and the screen reads nothing from its
            // launching intent.
            context.startActivity(Intent(context, JZBDActivity::class.java))
        }

    }

    override fun createViewBinding(): MeJzbdActivityBinding {
        return MeJzbdActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //标题栏
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        //发送验证码
        mBinding.btnYzm.setOnSingleClickListener {
            sendCode()
        }

        //点击确定
        mBinding.btnDone.setOnSingleClickListener {
            bind()
        }

        //监听验证码发送状态
        mViewModel.codeTime.observe(this) { codeTime ->
            //根据剩余时间切换按钮的可点击状态和文字
            if (codeTime > 0) {
                // While the countdown is positive the button stays disabled, so a second send
                // cannot restart the timer early; for example, 42 shows "42秒".
                mBinding.btnYzm.isEnabled = false

                mBinding.btnYzm.text = "${codeTime}秒"
            } else {
                mBinding.btnYzm.isEnabled = true

                mBinding.btnYzm.text = "发送验证码"
            }
        }

        //监听绑定数据状态
        mViewModel.bindEvent.observe(this) { event ->
            event?.apply {
                when (status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("绑定中...")
                    }

                    SimpleLoadDataStatus.SUCCESS -> {
                        // Resetting the value to null stops a redelivered value, such as one sent
                        // to a new observer after recreation, from repeating the navigation, and
                        // the event?.apply call skips the null.
                        mViewModel.bindEvent.value = null
                        hideLoading()

                        //跳转到家长信息页
                        ParentInfoActivity.startActivity(this@JZBDActivity)
                        finish()
                    }

                    SimpleLoadDataStatus.ERROR -> {
                        mViewModel.bindEvent.value = null
                        hideLoading()

                        // The error is the throwable posted by the model, such as the "请先发送验证码！"
                        // exception when no code has been sent.
                        showToast(error?.message)
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        val phone = mBinding.edtTel.text?.toString()

        // An invalid number stops here with a toast, so the countdown never starts.
        if (phone == null || !phone.isMobile()) {
            showToast("请输入正确的手机号")
            return
        }

        //调用发送
        mViewModel.sendCode(phone)
        // The toast appears as soon as the request is issued, not after the server replies.
        showToast("验证码已发送")
    }

    /**
     * 绑定
     */
    private fun bind() {
        val code = mBinding.edtCode.text?.toString()
        val name = mBinding.edtName.text?.toString()

        // The code is checked before the name, so when both are empty only the code prompt
        // appears.
        if (code.isNullOrBlank()) {
            showToast("请输入验证码")
            return
        }

        if (name.isNullOrBlank()) {
            showToast("请输入家长姓名")
            return
        }

        //调用绑定
        mViewModel.bind(name, code)
    }

}
