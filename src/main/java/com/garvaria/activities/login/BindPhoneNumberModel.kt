/*
 * Holds the state of phone verification: the bind flag, the phone used for the last code request
 * and a 60-second resend countdown published through codeTime. Repository results are turned into
 * loginEvent states. sendCode must come before login or bind, since both read the stored phone.
 */
package com.garvaria.activities.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.MobileBindBean
import com.garvaria.data.remote.mode.MobileLoginBean
import com.garvaria.utils.L

class BindPhoneNumberModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val loginEvent = MutableLiveData<SimpleLoadDataBean<MobileLoginBean>>()
    val codeTime = MutableLiveData(0)

    private var bind = false
    private var mPhone: String? = null

    fun initData(bind: Boolean){
        this.bind = bind
    }

    fun isSendCode() = mPhone != null

    /**
     * The countdown runs 60000 ms in 1000 ms ticks, and onTick truncates to whole seconds, so
     * 59400 ms remaining becomes 59.
     */
    private val mSendCodeTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) = run {
            codeTime.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() = run {
            codeTime.value = 0
        }
    }

    fun sendCode(phone: String) {
        // Each send restarts the countdown at 60 and overwrites the phone, so login or bind uses
        // the latest number.
        mSendCodeTimer.start()
        mPhone = phone
        mDataRepository.sendCode(phone,bind, newSingleObserver("sendCode", {
            L.i("验证码: ")
        }))
    }

    fun login(code: String) {
        loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        val observer = newSingleObserver("loginByPhone", { it: MobileLoginBean ->
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,it)
        }, { it: Throwable ->
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        })
        mDataRepository.loginByPhone(mPhone!!,code, observer)
    }

    fun bind(code: String,bean: MobileLoginBean){
        loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // The bind response only carries infoComplete and isNewStu. These are copied onto the
        // passed bean, which becomes the success value, so both paths deliver a MobileLoginBean.
        val observer = newSingleObserver("loginByPhone", { it: MobileBindBean ->
            bean.infoComplete =  it.infoComplete
            bean.isNewStu =  it.isNewStu
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,bean)
        }, { it: Throwable ->
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        })
        mDataRepository.bindPhone(mPhone!!,code, observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer updates codeTime after the model is cleared.
        mSendCodeTimer.cancel()
    }
}
