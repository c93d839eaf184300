/*
 * Decides the start screen's next step and publishes it through startEvent for StartActivity to
 * act on. Construction records install info and runs the first check. StartActivity calls
 * checkUserInfo again after the privacy terms are accepted.
 */
package com.garvaria.activities.start

import androidx.lifecycle.MutableLiveData
import com.garvaria.AppConfig
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.extensions.ioThreadToMainThread
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * 启动页
 */
class StartViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val startEvent = MutableLiveData<StartEvent>()

    init {
        mDataRepository.initInstallInfo()
        checkUserInfo()
    }

    /**
     * 检测用户登陆信息
     */
    fun checkUserInfo() {
        if (!AppConfig.instance.agreePrivacy) {
            // 未同意隐私协议时显示协议弹框
            startEvent.value = StartEvent.SHOW_PROTOCOLS_DIALOG
        } else {
            // 已登陆或跳过登录次数已达上限时启动主页，否则进入登录页
            val single = Single.create<Boolean> {
                val hasLogin = mDataRepository.getUserInfo() != null
                it.onSuccess(hasLogin)
            }.map {
                // Main is the default. For example, with a limit of 3, no stored user and
                // ignoreLoginNumber 1 gives TO_LOGIN_ACTIVITY, while a stored user, or a count of
                // 3, keeps TO_MAIN_ACTIVITY.
                var event = StartEvent.TO_MAIN_ACTIVITY
                if (!it && AppConfig.instance.ignoreLoginNumber < AppConfig.MAX_IGNORE_LOGIN_NUMBER) {
                    event = StartEvent.TO_LOGIN_ACTIVITY
                }
                event
            }.delay(1, TimeUnit.SECONDS)
            // The chosen event is posted one second after the lookup; on error the whole check
            // simply runs again from the top.
            single.ioThreadToMainThread(newSingleObserver("checkUserInfo", {
                startEvent.value = it
            }, {
                checkUserInfo()
            }))
        }
    }

    /**
     * 启动事件
     */
    enum class StartEvent {
        /**
         * 直接跳转到主页
         */
        TO_MAIN_ACTIVITY,

        /**
         * 跳转登录页
         */
        TO_LOGIN_ACTIVITY,

        /**
         * 引导页-跳转主页
         */
        TO_GUIDE_ACTIVITY_AND_MAIN,

        /**
         * 引导页-跳转登录页
         */
        TO_GUIDE_ACTIVITY_AND_LOGIN,

        /**
         * 显示使用协议对话框
         */
        SHOW_PROTOCOLS_DIALOG;
    }
}
