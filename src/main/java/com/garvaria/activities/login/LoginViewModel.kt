/*
 * Holds QQ and WeChat login state. Each login method records which provider is in use, posts
 * LOADING to loginStatus, then gives the repository an observer that posts SUCCESS with the login
 * data or ERROR with the failure.
 */
package com.garvaria.activities.login

import androidx.lifecycle.MutableLiveData
import com.garvaria.WeChat
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.MobileLoginBean

class LoginViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Set by each login call and left as it is afterwards, so it tells observers which provider
     * produced the latest loginStatus value.
     */
    var isQQ = false

    val loginStatus = MutableLiveData<SimpleLoadDataBean<MobileLoginBean>>()

    fun loginByQQ(token: String, expires: String, openId: String) {
        isQQ = true
        loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.LOADING)
        mDataRepository.loginByQQ(
            token,
            expires,
            openId,
            newSingleObserver("loginByQQ", {
                loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.SUCCESS, data = it)
            }, {
                loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }

    fun loginByWeChat(code: String) {
        // Clears the auth code held by WeChat before this login starts; the code passed in is the
        // one sent to the repository.
        WeChat.getInstance().setWeChatAuthCode(null)
        isQQ = false
        loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.LOADING)
        mDataRepository.loginByWeChat(
            code,
            newSingleObserver("loginByWeChat", {
                loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.SUCCESS, data = it)
            }, {
                loginStatus.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }
}
