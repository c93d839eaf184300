/*
 * Hosts one express feed ad inside adRoot. Once adRoot is laid out, loadAD asks the ad SDK for a
 * single ad sized to the screen, attaches the returned view, hooks the dislike callback and
 * renders it. The loaded ad is kept in the ad field so onDestroy can release it. Ads that arrive
 * after the fragment has lost its view are destroyed at once.
 */
package com.garvaria.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.res.Resources
import androidx.core.view.doOnPreDraw
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.garvaria.AppConfig
import com.garvaria.activities.SimpleFragment
import com.garvaria.databinding.LayoutAdFragmentBinding
import com.garvaria.utils.L

class ADFragment : SimpleFragment<LayoutAdFragmentBinding>() {

    private var ad: TTNativeExpressAd? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = LayoutAdFragmentBinding.inflate(layoutInflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.adRoot.run {
            // Waits for the first draw pass so the container has a measured width.
            doOnPreDraw {
                loadAD(it.width.toFloat())
            }
        }
    }

    fun loadAD(width: Float) {

        // Without an ad manager nothing is requested.
        val adNative = TTAdSdk.getAdManager()?.createAdNative(requireActivity()) ?: return

        // The accepted width is the screen width in dp minus 32. For example, 1080 px at density
        // 3.0 gives 360 - 32 = 328.
        val adSlot = AdSlot.Builder()
            .setCodeId(AppConfig.TTAd_XXL_ID)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density - 32,
                0f
            )
            .build()

        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                L.i("onError: $code $message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // The callback can arrive after the fragment is removed, so the ads are destroyed
                // then instead of being attached to a dead view.
                if (!isAdded || this@ADFragment.view == null) {
                    ads?.forEach { it.destroy() }
                    return
                }
                // Only the first ad is used and stored; onDestroy later destroys that one.
                val expressAd = ads?.firstOrNull()
                this@ADFragment.ad = expressAd

                val view = expressAd?.expressAdView
                if (view != null) {
                    mBinding.adRoot.addView(view)
                }

                bindData(this@ADFragment.ad)

                expressAd?.render()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()

        // Releases the ad stored by onNativeExpressAdLoad; stays null if nothing loaded.
        ad?.destroy()
        this.ad = null
    }

    private fun bindData(ad: TTNativeExpressAd?) {
        ad?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String) {
                // Picking a dislike reason clears the whole fragment root, hiding the ad.
                mBinding.root.removeAllViews()
            }

            override fun onCancel() {

            }

            override fun onRefuse() {

            }

            override fun onShow() {

            }
        })
    }

}
