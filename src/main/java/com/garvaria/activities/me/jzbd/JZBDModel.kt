/*
 * Holds the state of the parent binding screen: a 60-second countdown published through codeTime,
 * the phone number last passed to sendCode, and the bind status in bindEvent. sendCode starts the
 * timer, stores the phone and asks the repository to send a code. bind combines the stored phone
 * with the name and code, then posts LOADING followed by SUCCESS or ERROR. onCleared cancels the
 * timer.
 */
package com.garvaria.activities.me.jzbd

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.BindParentCommitBean
import com.garvaria.utils.L

/**
 * 家长绑定页ViewModel
 */
class JZBDModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * 验证码发送时间
     */
    val codeTime = MutableLiveData(0)

    /**
     * 发送验证码倒数计时器
     */
    private val mSendCodeTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 60,000 ms left gives 60 and 59,400 gives 59.
            codeTime.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            // Zero re-enables the send button in the activity.
            codeTime.value = 0
        }
    }

    /**
     * 发送验证码手机号
     */
    private var mPhone: String? = null

    /**
     * 绑定事件
     */
    val bindEvent = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {
        //验证码倒数
        mSendCodeTimer.start()
        // bind submits this stored phone rather than the current text field, and each new send
        // replaces it and restarts the timer.
        mPhone = phone

        //请求接口
        mDataRepository.sendCode(phone, true, newSingleObserver("sendCode", {
            //一般不需要做什么事
            L.i("验证码发送成功")
        }))
    }

    /**
     * 绑定
     */
    fun bind(name: String, code: String) {
        // Only sendCode sets mPhone, so binding before any send posts ERROR and makes no request.
        if (mPhone.isNullOrBlank()) {
            bindEvent.value = StatusWithThrowableBean(
                SimpleLoadDataStatus.ERROR,
                IllegalArgumentException("请先发送验证码！")
            )
            return
        }

        //通知状态
        bindEvent.value = StatusWithThrowableBean(
            SimpleLoadDataStatus.LOADING
        )

        //创建请求bean
        val parent = BindParentCommitBean(code, name, mPhone!!)
        //请求绑定
        mDataRepository.bindParent(parent, newSingleObserver("bindParent", {
            //通知状态
            bindEvent.value = StatusWithThrowableBean(
                SimpleLoadDataStatus.SUCCESS
            )
        }, {
            //通知状态
            bindEvent.value = StatusWithThrowableBean(
                SimpleLoadDataStatus.ERROR, it
            )
        }))
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling stops ticks that would otherwise keep writing codeTime after the ViewModel is
        // cleared.
        mSendCodeTimer.cancel()
    }

}
