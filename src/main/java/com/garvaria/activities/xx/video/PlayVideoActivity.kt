package com.garvaria.activities.xx.video

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.garvaria.activities.SimpleActivity
import com.garvaria.activities.xx.ykyl.YKYLActivityStarter
import com.garvaria.databinding.XxVideoPlayActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class PlayVideoActivity : SimpleActivity<XxVideoPlayActivityBinding>() {
    private val mStarter: PlayVideoActivityStarter by lazy {
        PlayVideoActivityStarter(this)
    }

    override fun createViewBinding(): XxVideoPlayActivityBinding {
        return XxVideoPlayActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        title = mStarter.bean.knowledgeName
        mBinding.webview.bindLifecycle(this)
        mBinding.webview.setWebChromeClient(CustomChromeClient())
        mBinding.webview.loadUrl(mStarter.bean.url)
        mBinding.btnYkyl.setOnSingleClickListener {
            YKYLActivityStarter.startActivity(this,mStarter.bean.knowledgeId)
        }
    }

    /**
     * inner so it can reach window, mBinding and requestedOrientation of the activity.
     */
    inner class CustomChromeClient:WebChromeClient(){
        private var mCustomView: View? = null

        private var mCustomViewCallback: CustomViewCallback? = null
        override fun onShowCustomView(
            view: View?,
            callback: CustomViewCallback
        ) {
            super.onShowCustomView(view, callback);
            // A custom view is already shown: dismiss the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            // 1. Stash the custom view
            mCustomView = view
            // 2. Add the custom view to the view hierarchy
            view?.setBackgroundColor(Color.BLACK)

            (window.decorView as ViewGroup).addView(mCustomView)


            // 3. Store the custom view callback
            mCustomViewCallback = callback
            // 4. Change the orientation to landscape
            mBinding.webview.visibility = View.GONE
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        override fun onHideCustomView() {
            // Restored before the null check, so the page shows again even when no custom view was
            // stashed.
            mBinding.webview.visibility = View.VISIBLE
            if (mCustomView == null) {
                return
            }
            // 1. Hide the custom view.
            mCustomView?.visibility = View.GONE
            // 2. Remove the custom view from view hierarchy.
            (window.decorView as ViewGroup).removeView(mCustomView)
            // 3. Call the custom view callback.
            mCustomViewCallback!!.onCustomViewHidden()
            // 4. Reset the custom view container reference.
            mCustomView = null
            // 5. Change the orientation to portrait
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Called last, after the view is removed and the callback has been notified.
            super.onHideCustomView()
        }
    }
}
