/*
 * Sets up Umeng analytics, Umeng push and the vendor push channels, and keeps one push alias in
 * step with the id the app passes in. init stops at once and reports false when the app key is
 * blank. When the push secret is blank it returns after the analytics setup without calling
 * onPushInitComplete. Otherwise the callback later gets the registration result on the main
 * thread. changeStatus sets or deletes the alias, using the in-memory mAlias to skip repeats and
 * to know what to delete.
 */
package com.garvaria.umeng

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.garvaria.AppConfig
import com.garvaria.utils.L
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object Umeng{
    // 别名类型
    private const val ALIAS_TYPE = "garvaria"
    /**
     * Last alias passed to setAlias in this process, or null; it is lost when the process ends.
     */
    private var mAlias: String? = null

    /**
     * 初始化友盟
     */
    fun init(application: Application, onPushInitComplete: (Boolean) -> Unit) {
        if (AppConfig.UM_APPKEY.isBlank()) {
            onPushInitComplete(false)
            return
        }
        UMConfigure.init(
            application,
            AppConfig.UM_APPKEY, "DEFAULT",
            UMConfigure.DEVICE_TYPE_PHONE,
            AppConfig.UM_PUSH_SECRET
        )

        // 自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        UMConfigure.setLogEnabled(false)

        // No push secret means no push registration and no vendor channels, and onPushInitComplete
        // is never called on this path.
        if (AppConfig.UM_PUSH_SECRET.isBlank()) return
        PushAgent.getInstance(application).register(object : IUmengRegisterCallback {

            override fun onSuccess(deviceToken: String?) {
                L.i("onSuccess: $deviceToken ")
                // Posting through the main looper hands the result to the caller on the main
                // thread, whatever thread the SDK calls back on.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        onPushInitComplete(true)
                    }
                })
            }

            override fun onFailure(code: String?, message: String?) {
                L.i("onFailure: $code $message")
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        onPushInitComplete(false)
                    }
                })
            }

        })

        //小米通道
        MiPushRegistar.register(application, AppConfig.XIAOMI_APP_ID, AppConfig.XIAOMI_APP_KEY)

        //华为通道
        HuaWeiRegister.register(application)

        //魅族通道
        MeizuRegister.register(application,AppConfig.MEIZU_APP_ID, AppConfig.MEIZU_APP_KEY)

        //oppo 通道
        OppoRegister.register(application, AppConfig.OPPO_APP_KEY, AppConfig.OPPO_APP_SECRET)
    }

    /**
     * 推送别名设置和删除
     * @param id String 别名 null 为删除
     */
    fun changeStatus(application: Application, id:String?) {
        if (id!=null) {
            // The same id again is ignored, so repeated logins do not call setAlias again.
            if (mAlias == id) return
            // Stored before the SDK reports success, and a new id is set without deleting the
            // previous alias first.
            mAlias = id
            val pushAgent = PushAgent.getInstance(application)
            pushAgent.setAlias(id, ALIAS_TYPE, object : UTrack.ICallBack {
                override fun onMessage(success: Boolean, message: String?) {
                    L.i("注册友盟推送别名 $success $message")
                }
            })
        } else {
            // Deletion relies on the remembered alias, so a null id with nothing stored does
            // nothing.
            if (mAlias!=null) {
                val pushAgent = PushAgent.getInstance(application)
                pushAgent.deleteAlias(mAlias, ALIAS_TYPE, object : UTrack.ICallBack {
                    override fun onMessage(isSuccess: Boolean, message: String?) {
                        L.i("删除友盟推送别名 $isSuccess $message")
                    }
                })
                // Cleared at once, without waiting for the delete callback.
                mAlias = null
            }
        }
    }
}
