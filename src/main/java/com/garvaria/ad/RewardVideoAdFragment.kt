/*
 * Loads a rewarded video ad for a chosen task, shows it once its video is cached, and reports the
 * task as completed to the data repository after the ad SDK verifies the reward. loadRewardVideoAd
 * records the task type and data, requests an ad, attaches the shared interaction listener when
 * the ad object arrives, and shows it from the cached callback, with the loading indicator
 * covering that span. onRewardVerify reads the task fields set by the latest loadRewardVideoAd
 * call, so a load must precede any reward. A host activity that implements IRewardVideoAdCallback
 * is told when the video finishes.
 */
package com.garvaria.ad

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.garvaria.AppConfig
import com.garvaria.activities.BaseFragment
import com.garvaria.data.remote.mode.WealTaskCompleteRequestBody
import com.garvaria.extensions.dataRepository

class RewardVideoAdFragment : BaseFragment(), IRewardVideoAd {

    /**
     * Holds the ad between onRewardVideoAdLoad and onRewardVideoCached; it is cleared before
     * showing, on load error and on destroy so the fragment keeps no ad afterwards.
     */
    private var mAD: TTRewardVideoAd? = null
    private var mIsLoaded: Boolean = false

    /**
     * Overwritten by each loadRewardVideoAd call, so a reward arriving after a second load is
     * credited to the newer task.
     */
    private var mTaskType: RewardVideoTask? = null
    private var mTaskData: Any? = null
    private var mCallback: IRewardVideoAdCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this interface on the host, mCallback stays null and video completion is not
        // reported.
        if (context is IRewardVideoAdCallback) {
            mCallback = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TTAdSdk.getAdManager()?.requestPermissionIfNecessary(requireActivity())
    }

    /**
     * A single listener is attached to every ad this fragment loads; only completion, reward
     * verification and skipping have behaviour.
     */
    private val listener = object : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {

        }

        override fun onAdVideoBarClick() {

        }

        override fun onAdClose() {

        }

        override fun onVideoComplete() {
            mCallback?.videoFinish()
        }

        override fun onVideoError() {

        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
            // Nothing is sent unless the reward is verified; errorCode and errorMsg are ignored,
            // and a null dataRepository skips the request.
            if (rewardVerify) {
                mTaskType?.let { t ->
                    when (t) {
                        RewardVideoTask.VIDEO -> {
                            dataRepository?.wealCompleteTask(WealTaskCompleteRequestBody.video())
                        }
                        RewardVideoTask.SIGN_VIDEO -> {
                            dataRepository?.wealCompleteTask(WealTaskCompleteRequestBody.signVideo())
                        }
                        RewardVideoTask.WEB -> {
                            dataRepository?.wealCompleteTask(WealTaskCompleteRequestBody.web())
                        }
                        // DOC needs mTaskData to be a String; any other value or null sends
                        // nothing.
                        RewardVideoTask.DOC -> {
                            (mTaskData as? String)?.let {
                                dataRepository?.wkDocVideo(it)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        override fun onSkippedVideo() {
            showToast("跳过广告无法获得奖励哦！")
        }

    }

    override fun loadRewardVideoAd(task: RewardVideoTask, data: Any?) {
        this.mTaskType = task
        this.mTaskData = data
        val adManager = TTAdSdk.getAdManager()
        val ttAdNative = adManager?.createAdNative(requireActivity())
        // Returns before showLoading, so no loading indicator is left to hide on this path.
        if (ttAdNative == null) {
            showToast("暂无激励视频可用！")
            return
        }
        showLoading("加载中...")
        // The accepted width is the screen width in dp, e.g. 1080 px at density 3.0 gives 360; the
        // height passed is 0.
        ttAdNative.loadRewardVideoAd(
            AdSlot.Builder().setCodeId(AppConfig.TTAd_JL_ID)
                .setExpressViewAcceptedSize(Resources.getSystem().displayMetrics.widthPixels.toFloat() / Resources.getSystem().displayMetrics.density, 0f)
                .build(),
        object : TTAdNative.RewardVideoAdListener {
            override fun onError(p0: Int, p1: String?) {
                mAD = null
                // Ends the loading indicator started before the request.
                hideLoading()
                showToast("暂无激励视频可用！")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // The ad is stored but not shown yet; the listener is attached now so it is in
                // place before showing.
                mIsLoaded = false
                mAD = ad
                if (ad != null) {
                    ad.setRewardAdInteractionListener(listener)
                }
            }

            // The ad is shown only once its video has been cached
            override fun onRewardVideoCached() {
                mIsLoaded = true
                // Taking the ad into a local and clearing the field means any later cached
                // callback finds null and shows the error toast instead of showing the ad again.
                val cachedAd = mAD
                mAD = null
                hideLoading()
                if (cachedAd == null) {
                    showToast("激励视频加载异常！")
                } else {
                    cachedAd.showRewardVideoAd(requireActivity())
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mAD = null
    }
}
