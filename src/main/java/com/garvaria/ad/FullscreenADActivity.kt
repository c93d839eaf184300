/*
 * Shows a full-screen splash ad and closes itself when the ad is over. After the container is
 * measured, loadAD requests a splash ad at that size. A missing ad manager, an error, a timeout, a
 * null ad, a skip or the end of the countdown each lead to finish. Back presses are ignored, so
 * only these ad outcomes close the activity.
 */
package com.garvaria.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.garvaria.AppConfig
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.AdFullscreenActivityBinding

class FullscreenADActivity : SimpleActivity<AdFullscreenActivityBinding>() {

    companion object {
        /**
         * Starts the activity from the given Context with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FullscreenADActivity::class.java))
        }
    }

    override fun createViewBinding() =
        AdFullscreenActivityBinding.inflate(layoutInflater)

    override fun showAD(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.layoutAd.run {
            doOnPreDraw {
                loadAD(it.width, it.height)
            }
        }
    }

    fun loadAD(width: Int, height: Int) {
        val adNative =
            TTAdSdk.getAdManager()?.createAdNative(this)
                ?: run {
                    finish()
                    return
                }

        val adSlot = AdSlot.Builder()
            .setCodeId(AppConfig.TTAd_KP_ID)
            .setImageAcceptedSize(width, height)
            .build()

        // The 3500 argument is the load timeout in milliseconds; onTimeout then finishes the
        // activity.
        adNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                toFinish()
            }

            override fun onTimeout() {
                toFinish()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    toFinish()
                    return
                }
                bindAD(ad)
            }

        }, 3500)
    }

    private fun bindAD(ad: TTSplashAd) {

        val view = ad.splashView

        // The load is asynchronous, so the activity may already be closing when the ad arrives;
        // the view is then not attached.
        if (isFinishing) {
            toFinish()
            return
        }

        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {

            }

            override fun onAdShow(view: View?, type: Int) {

            }

            // Skip and countdown end close the activity; click and show events do nothing here.
            override fun onAdSkip() {
                toFinish()
            }

            override fun onAdTimeOver() {
                toFinish()
            }

        })

        mBinding.layoutAd.run {
            removeAllViews()
            addView(view)
        }

    }

    private fun toFinish() {
        finish()
    }

    /**
     * Back does nothing, so only the ad callbacks or load failures close the activity.
     */
    override fun onBackPressed() {
    }

}
