/*
 * Splash screen that requests a splash ad sized to its ad container and shows the ad there. Once
 * the ad fails, times out, is skipped or runs out, it starts observing the view model's start
 * event. Those events lead to the main, login or guide screens, or to a blocking privacy dialog.
 * Each navigation route finishes this activity.
 */
package com.garvaria.activities.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.databinding.StartAdActivityBinding
import com.garvaria.view.ProtocolsDialog
import com.lxj.xpopup.XPopup

class ADStartActivity : CommonActivity<StartViewModel, StartAdActivityBinding>() {

    override fun createViewBinding(): StartAdActivityBinding {
        return StartAdActivityBinding.inflate(layoutInflater)
    }

    override fun showAD(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this launch only brought an existing task to the front, the duplicate instance
        // closes at once, so the splash flow does not run a second time.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        AppConfig.instance.appStop = false

        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvName.text = AppConfig.appName

        val img = mBinding.layoutAd;
        // The ad size comes from the container's measured width and height, which exist only after
        // layout, so loading waits for the first pre-draw.
        img.doOnPreDraw {
            loadAD(img.width, img.height)
        }
    }

    fun loadAD(width: Int, height: Int) {
        // The final argument, 3500, is the load timeout in milliseconds. Both an error and a
        // timeout skip the ad and go straight to navigation.
        TTAdSdk.getAdManager()?.createAdNative(this)?.loadSplashAd(
            AdSlot.Builder()
                .setCodeId(AppConfig.TTAd_KP_ID)
                .setImageAcceptedSize(width, height)
                .build(),
            object : TTAdNative.SplashAdListener {
                override fun onError(p0: Int, p1: String?) {
                    bindAction()
                }

                override fun onTimeout() {
                    bindAction()
                }

                override fun onSplashAdLoad(p0: TTSplashAd?) {
                    p0?.apply {
                        bindAD(p0)
                    }
                }
            },
            3500
        )
    }

    private fun bindAD(ttSplashAd: TTSplashAd) {
        val splashView = ttSplashAd.splashView
        // If the activity is already finishing, the ad view is never attached and navigation
        // proceeds directly.
        if (!this@ADStartActivity.isFinishing) {
            //设置开屏广告互动监听
            ttSplashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                }

                override fun onAdShow(view: View?, type: Int) {

                }

                // Skipping the ad and letting it run to the end both hand control to the
                // navigation step.
                override fun onAdSkip() {
                    bindAction()
                }

                override fun onAdTimeOver() {
                    bindAction()
                }
            })
            //把开屏广告View添加到布局中
            mBinding.layoutAd.removeAllViews()
            // The container is cleared just before this, so only this splash view is shown.
            mBinding.layoutAd.addView(splashView)
        } else {
            bindAction()
        }
    }

    private fun bindAction() {
        // Navigation waits until the ad is done because the observer is attached only here.
        // LiveData delivers the latest event when an active observer attaches, so an event set
        // earlier is still handled.
        mViewModel.startEvent.observe(this, Observer {
            // Null values are ignored, and the decline path of the privacy dialog relies on this.
            it?.apply {
                when (it) {
                    StartViewModel.StartEvent.TO_MAIN_ACTIVITY -> {
                        AppConfig.startMainActivity(this@ADStartActivity)
                        finish()
                    }
                    StartViewModel.StartEvent.TO_LOGIN_ACTIVITY -> {
                        AppConfig.startLoginActivity(this@ADStartActivity, true, true)
                        finish()
                    }
                    StartViewModel.StartEvent.SHOW_PROTOCOLS_DIALOG -> {
                        //同意协议
                        var tempDialog: ProtocolsDialog = ProtocolsDialog(this@ADStartActivity)
                        // The popup cannot be closed by the back key, an outside touch or a drag,
                        // so the user must pick agree or decline.
                        val popuView =
                            XPopup.Builder(this@ADStartActivity)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .asCustom(tempDialog).show()

                        tempDialog.setCallback {
                            // Agreeing records consent, closes the popup and hands control back to
                            // checkUserInfo in the view model.
                            if (it) {
                                AppConfig.instance.agreePrivacy = true
                                popuView.dismiss()
                                mViewModel.checkUserInfo()
                            } else {
                                // The event is cleared first so the observer sees null and does
                                // nothing. The activity then finishes once the dismissal
                                // completes.
                                mViewModel.startEvent.value = null
                                popuView.dismissWith {
                                    finish()
                                }
                            }
                        }
                    }
                    StartViewModel.StartEvent.TO_GUIDE_ACTIVITY_AND_MAIN -> {
                        // The boolean separates the guide-then-main route from the
                        // guide-then-login route in the next branch.
                        GuideActivityStarter.startActivity(this@ADStartActivity, true)
                        finish()
                    }
                    StartViewModel.StartEvent.TO_GUIDE_ACTIVITY_AND_LOGIN -> {
                        GuideActivityStarter.startActivity(this@ADStartActivity, false)
                        finish()
                    }
                }
            }

        })
    }

}
