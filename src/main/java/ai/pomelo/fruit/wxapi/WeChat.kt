/*
 * Wraps the WeChat open SDK in one app-wide object that sends login, web-page share and payment
 * requests and passes their results to UI observers. `init` must run first: it builds the IWXAPI
 * client, registers the app with it and re-registers on WeChat's refresh broadcast. Every other
 * method goes through that client. `handleIntent` forwards incoming intents to a caller-supplied
 * event handler. The two setters publish an auth code or pay result through LiveData to observers
 * attached with the matching observe method.
 */
package ai.pomelo.fruit.wxapi

import ai.pomelo.fruit.R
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

class WeChat private constructor() {

    /**
     * State tag of the most recent login request, for example "loginStatus_1700000000000". It is
     * null until `login` first runs, and each later call overwrites it.
     */
    var loginStatus: String? = null
        private set

    /**
     * Assigned only by `init`, so calling any method before `init` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    private val mWeChatAuthLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    private val mWeChatPayLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData<Boolean?>()
    }

    fun handleIntent(intent: Intent, eventHandler: IWXAPIEventHandler) {
        api.handleIntent(intent, eventHandler)
    }

    fun observeWeChatAuth(owner: LifecycleOwner, observer: Observer<String?>) {
        // LiveData delivers its current value as soon as an observer attaches. Resetting to null
        // first means a new observer sees null rather than the code from an earlier login.
        mWeChatAuthLiveData.value = null
        mWeChatAuthLiveData.observe(owner, observer)
    }

    fun setWeChatAuthCode(code: String?) {
        // LiveData.setValue must be called on the main thread, so callers delivering the code from
        // elsewhere need to switch threads first.
        mWeChatAuthLiveData.value = code
    }

    fun observeWeChatPay(owner: LifecycleOwner, observer: Observer<Boolean?>) {
        // Reset for the same reason as the auth observer: a new observer should not receive a
        // stale payment result.
        mWeChatPayLiveData.value = null
        mWeChatPayLiveData.observe(owner, observer)
    }

    fun setWeChatPayResult(success: Boolean?) {
        mWeChatPayLiveData.value = success
    }

    fun isWXAppInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    fun login() {
        val req = SendAuth.Req()
        // The millisecond timestamp makes each login's state differ from the previous one.
        loginStatus = "loginStatus_" + System.currentTimeMillis()
        req.scope = "snsapi_userinfo"
        req.state = loginStatus
        api.sendReq(req)
    }

    fun shareAPP(url: String, resources: Resources) {
        //初始化WXWebpageObject，填写网页的url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = "你有一个月VIP未领取"
        msg.description = "限时领取>>"

        //这里替换一张自己工程里的图片资源
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(bmp)

        //构造一个Req
        val req = SendMessageToWX.Req()
        // Produces "webpage" followed by the current milliseconds, for example
        // "webpage1700000000000".
        req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        // Sends the share to a chat session rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession

        //调用api接口，发送数据到微信
        api.sendReq(req)
    }

    fun shareWeb(url: String, title: String, description: String?, resources: Resources) {
        //初始化WXWebpageObject，填写网页的url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = title
        // A null description falls back to the fixed prompt text.
        msg.description = (description ?: "点击查看>>")

        //这里替换一张自己工程里的图片资源
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(bmp)

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        //调用api接口，发送数据到微信
        api.sendReq(req)
    }

    fun doPay(prepayId: String, partnerId: String, nonceStr: String,
              timeStamp: String, sign: String) {

        val req = PayReq()

        //将获取的信息替换到PayReq()对象中
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        // Fixed package value used for app-initiated payment requests; the other fields come from
        // the caller unchanged.
        req.packageValue = "Sign=WXPay"

        //调用微信支付接口。使得App进入微信支付界面
        api.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields only the timestamp digits, for example "1700000000000".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    companion object {
        /**
         * Each `init` call replaces this instance and registers one more refresh receiver.
         */
        lateinit var instance: WeChat
            private set

        fun init(context: Context) {
            instance = WeChat()
            instance.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            instance.api.registerApp("YOUR_WECHAT_APP_ID")
            // Re-register the app whenever WeChat asks for a refresh
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    instance.api.registerApp("YOUR_WECHAT_APP_ID")
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }
}
