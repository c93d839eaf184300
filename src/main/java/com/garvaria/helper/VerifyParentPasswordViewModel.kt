/*
 * Exposes parent-password checks, verification-code sending and parental-control switching to the
 * UI as LiveData. Each request first sets its status to LOADING, then passes the repository a
 * single observer whose callbacks replace that status with SUCCESS or with ERROR plus the
 * throwable. sendPassword also starts a 60-second timer that publishes the remaining seconds to
 * codeTime, and onCleared cancels that timer.
 */
package com.garvaria.helper

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.utils.L

class VerifyParentPasswordViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    // 验证密码回调
    val verifyStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    /**
     * Reports the outcome of changeParentalControl using the same LOADING, SUCCESS and ERROR
     * sequence as verifyStatus.
     */
    val changeStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    // 验证密码
    fun verifyParentPassword(password: String) {
        verifyStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.verifyParentPassword(
            password,
            newSingleObserver(
                "verifyParentPassword",
                {
                    verifyStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                {
                    verifyStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                }
            )
        )
    }

    // 发送验证码
    fun sendPassword() {
        // The countdown starts before the request is made, whatever its result; only a success
        // callback that logs the response is given here.
        sendCodeTimer.start()
        mDataRepository.parentControlSendCode(
            newSingleObserver("parentControlSendCode", {
                L.i(it.toString())
            })
        )
    }

    // 验证码倒计时（秒）
    val codeTime = MutableLiveData(0)
    /**
     * Ticks every second for 60 seconds.
     */
    private val sendCodeTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59,400 ms left shows as 59.
            codeTime.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            // Returning to 0 marks the countdown as over.
            codeTime.value = 0
        }
    }

    fun changeParentalControl(open: Boolean, password: String) {
        changeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.setParentalControl(
            open, password,
            newSingleObserver(
                "setParentalControl",
                {
                    changeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                {
                    changeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops ticks from writing to codeTime after the ViewModel is cleared.
        sendCodeTimer.cancel()
    }
}
