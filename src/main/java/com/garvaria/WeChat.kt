/*
 * Holds one process-wide WeChat SDK handle that starts login, sharing and payment requests, and
 * relays their results to observers through LiveData. init must run before getInstance, because
 * the lateinit instance is only assigned there. With a blank app id, api stays null and each
 * sendReq call is skipped. Results arrive from outside this class through setWeChatAuthCode and
 * setWeChatPayResult, and observers registered with the matching observe method then receive them.
 */
package com.garvaria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.BitmapFactory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.UUID

/**
 * Describe 微信助手
 */

class WeChat private constructor(){
    /**
     * Null until init finds a non-blank app id; outside callers can read it but not replace it.
     */
    var api: IWXAPI? = null
        private set
    /**
     * Random state sent with the latest login request; null until login is first called.
     */
    var loginStatus: String? = null
        private set

    /**
     * Both LiveData objects are created on first use and are written with value, so they must only
     * be touched from the main thread.
     */
    private val mWeChatAuthLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    private val mWeChatPayLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }

    companion object {
        private lateinit var instance: WeChat

        fun getInstance(): WeChat = instance

        /**
         * Each call replaces the earlier instance, so observers attached to the old instance stop
         * receiving results. The receiver registers the app id again whenever the WeChat client
         * broadcasts its refresh action.
         */
        fun init(context: Context) {
            instance = WeChat()
            if(AppConfig.WECHAT_APP_ID.isBlank()){
                return
            }
            getInstance().api = WXAPIFactory.createWXAPI(context, AppConfig.WECHAT_APP_ID, true)
            getInstance().api?.registerApp(AppConfig.WECHAT_APP_ID)
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    getInstance().api?.registerApp(AppConfig.WECHAT_APP_ID)
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }

    fun handleIntent(intent: Intent, eventHandler: IWXAPIEventHandler) {
        api?.handleIntent(intent, eventHandler)
    }

    fun observeWeChatAuth(owner: LifecycleOwner, observer: Observer<String?>) {
        // Clearing first stops a new observer from being handed the previous login's code when it
        // attaches. It receives null instead, so observers must accept null.
        mWeChatAuthLiveData.value = null
        mWeChatAuthLiveData.observe(owner, observer)
    }

    fun setWeChatAuthCode(code: String?) {
        mWeChatAuthLiveData.value = code
    }

    fun observeWeChatPay(owner: LifecycleOwner, observer: Observer<Boolean?>) {
        // Same reset as for login, so a stale payment result is not replayed to a new observer.
        mWeChatPayLiveData.value = null
        mWeChatPayLiveData.observe(owner, observer)
    }

    fun setWeChatPayResult(success: Boolean?) {
        mWeChatPayLiveData.value = success
    }

    fun isWXAppInstalled(): Boolean {
        // False whenever api is null, as after init with a blank app id.
        return api?.isWXAppInstalled ?: false
    }

    /**
     * 使用微信客户端登录接口
     */
    fun login() {
        //准备请求网络
        val req = SendAuth.Req()
        //设置应用的作用域，获取个人信息
        loginStatus = "loginStatus_" + UUID.randomUUID().toString()
        req.scope = "snsapi_userinfo"
        //用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止 csrf 攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加 session 进行校验
        req.state = loginStatus
        api?.sendReq(req)
    }

    fun shareAPP(url: String, resources: Resources, icon: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = "你有30Q币待领取！"
        msg.description = "限时领取>>"
        val options = BitmapFactory.Options()
        val bmp = BitmapFactory.decodeResource(resources, icon)
        msg.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        // The transaction id is the type followed by the current time in milliseconds; for
        // example, at millisecond 123 it is webpage123.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Targets a chat session scene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api?.sendReq(req)
    }

    fun shareWeb(url: String, title: String, description: String?, resources: Resources, icon: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        // A null description falls back to a fixed default text.
        msg.description = description ?: "点击查看>>"
        val options = BitmapFactory.Options()
        val bmp = BitmapFactory.decodeResource(resources, icon)
        msg.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api?.sendReq(req)
    }

    /**
     * The signed values are copied unchanged into the request; only appId and the fixed package
     * value are filled in here.
     */
    fun doPay(prepayId: String, partnerId: String, nonceStr: String, timeStamp: String, sign: String) {
        val req = PayReq()
        req.appId = AppConfig.WECHAT_APP_ID
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        req.packageValue = "Sign=WXPay"
        api?.sendReq(req)
    }

    /**
     * With a null type, only the millisecond value is returned, for example 123 instead of
     * webpage123.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type +
                System.currentTimeMillis()
    }
}
