/*
 * Sets up the app at start: fills AppConfig's static settings, builds the Hilt component that
 * injects this object, then starts the SDKs and registers a lifecycle callback. dataRepository is
 * used only after injectNewAPP has run, for initUpdate and for the ad flag, so those calls must
 * stay below the injection. The callback counts started activities in mStartedActivities. When the
 * count falls to zero it records the stop time in AppConfig.instance. When the count rises from
 * zero after a stop longer than AppConfig.adShowtime, it sets dataRepository.showAD to true.
 */
package ai.pomelo.fruit

import ai.pomelo.fruit.activities.main.MainActivity
import android.app.Activity
import android.os.Bundle
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvaria.APP
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.WeChat
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.umeng.Umeng
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * 应用入口：设置 AppConfig，建立依赖图，初始化各 SDK。
 */
class NewAPP : APP() {

    // 处于前台的页面数，为 0 时应用在后台
    private var mStartedActivities = 0

    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this)
        AppConfig.mainActivityClass = MainActivity::class.java
        // Other code opens the login screen through this function; canIgnore and toMain go
        // straight to LoginActivityStarter.getIntent.
        AppConfig.loginActivityFun = { context, canIgnore, toMain ->
            val intent = LoginActivityStarter.getIntent(context, canIgnore, toMain)
            if (context !is Activity) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // context that is not an Activity, such as the application, and throws without it.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        AppConfig.SERVICE_PROTOCOLS_FWXY_URL = "http://www.studyapp.example/protocols/fwxy.html"
        AppConfig.SERVICE_PROTOCOLS_YSZC_URL = "http://www.studyapp.example/protocols/yszc.html"
        AppConfig.appName = getString(R.string.app_name)
        AppConfig.appVersionName = BuildConfig.VERSION_NAME
        AppConfig.appVersionCode = BuildConfig.VERSION_CODE
        AppConfig.appTag = BuildConfig.APPLICATION_ID
        AppConfig.appLogo = R.mipmap.ic_launcher
        AppConfig.appLauncher = R.mipmap.ic_launcher
        AppConfig.WECHAT_APP_ID = "wx0000000000000000"
        AppConfig.QQ_APP_ID = "1000000000"
        AppConfig.TTAdID = "5000000"
        AppConfig.TTAd_KP_ID = "887000001"
        AppConfig.TTAd_JL_ID = "945000001"
        AppConfig.TTAd_XXL_ID = "945000002"

        // Builds the Hilt application component by hand and injects this instance; injected
        // members such as dataRepository are only usable after this call.
        DaggerNewAPP_HiltComponents_ApplicationC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
            .injectNewAPP(this)

        WeChat.init(this)
        Fresco.initialize(this)
        // These defaults apply to each SmartRefreshLayout created after this point that has no
        // header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        Umeng.init(this) {}
        dataRepository.initUpdate()

        // 从后台回到前台超过 adShowtime 时显示全屏广告
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment tests the old count, so only the start that lifts the count from
                // zero checks the stop flag: 0 -> 1 with appStop true enters, 1 -> 2 does not.
                // Example: a stop at time 10 000 ms and a restart at 40 000 ms give 30 000 ms; if
                // adShowtime is below 30 000, showAD becomes true.
                if (mStartedActivities++ == 0 && AppConfig.instance.appStop) {
                    // Cleared at once so later starts in the same foreground stay do not test the
                    // elapsed time again.
                    AppConfig.instance.appStop = false
                    if (System.currentTimeMillis() - AppConfig.instance.appStopTime > AppConfig.adShowtime) {
                        dataRepository.showAD.value = true
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement reaches zero only when the last started activity stops. When
                // switching from A to B, B starts (count 2) before A stops (count 1), so no stop
                // is recorded.
                if (--mStartedActivities == 0) {
                    AppConfig.instance.appStop = true
                    AppConfig.instance.appStopTime = System.currentTimeMillis()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
