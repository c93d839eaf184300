/*
 * Plays one video from the page view model's list in a WebView and lets the page's fullscreen view
 * take over the activity window in landscape. The fragment watches the shared video list and loads
 * the entry at the starter's index. The inner chrome client keeps the fullscreen view and its
 * callback from the show call until the hide call, which puts back the WebView and portrait
 * orientation.
 */
package com.garvaria.activities.main

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.garvaria.activities.CommonFragment
import com.garvaria.databinding.MainPageAItemVideoBinding

class VideoFragment : CommonFragment<PageAViewModel, MainPageAItemVideoBinding>() {

    private val mStarter: VideoFragmentStarter by lazy { VideoFragmentStarter(this) }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPageAItemVideoBinding {
        return MainPageAItemVideoBinding.inflate(layoutInflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.webview.apply {
            webChromeClient = CustomChromeClient()
        }

        // getOrNull makes a null list or an out-of-range index load nothing, and each new list
        // value reloads the page.
        mViewModel.videoList.observe(viewLifecycleOwner, {
            it?.getOrNull(mStarter.index)?.apply {
                mBinding.webview.loadUrl(this.videoUrl)
            }
        })
    }

    inner class CustomChromeClient : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null

        override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)

            // While one fullscreen view is shown, a second request is turned down by telling its
            // callback at once that it is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }

            mCustomView = view
            mCustomView?.setBackgroundColor(Color.BLACK)
            // Adding the view to the decor view lets it cover the whole window, not just this
            // fragment.
            mActivity!!.window.decorView.let {
                (it as ViewGroup).addView(mCustomView)
            }
            mCustomViewCallback = callback

            mBinding.webview.visibility = View.GONE
            mActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        override fun onHideCustomView() {
            mBinding.webview.visibility = View.VISIBLE

            // The WebView is shown again even when there is no fullscreen view to remove.
            if (mCustomView == null)
                return
            mCustomView?.visibility = View.GONE
            mActivity!!.window.decorView.let {
                (it as ViewGroup).removeView(mCustomView)
            }
            // The callback is stored together with mCustomView in onShowCustomView, so it is set
            // whenever this line is reached.
            mCustomViewCallback!!.onCustomViewHidden()
            // Clearing the view lets the next onShowCustomView call be accepted.
            mCustomView = null

            mActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            super.onHideCustomView()
        }
    }

}
