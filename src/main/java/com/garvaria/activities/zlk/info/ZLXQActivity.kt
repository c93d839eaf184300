/*
 * Shows a detail screen for one item, identified by a type id and a library id. The view model
 * loads the item, and the observers replace a loading view with a WebView page built from an HTML
 * asset template. A star button toggles the favorite for logged-in users. On back, the final star
 * state is returned to the caller.
 */
package com.garvaria.activities.zlk.info

import android.os.Bundle
import android.view.View
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ZLKInfoBean
import com.garvaria.databinding.ZlkXqActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import java.nio.charset.Charset

class ZLXQActivity : CommonActivity<ZLXQViewModel, ZlkXqActivityBinding>() {
    private val mStarter by lazy { ZLXQActivityStarter(this) }
    /**
     * Read once on first use and decoded as UTF-8, then reused for every refresh.
     */
    private val mBaseHtml by lazy {
        assets.open("base_template.html").use { it.readBytes() }.toString(Charset.forName("UTF-8"))
    }

    override fun createViewBinding(): ZlkXqActivityBinding {
        return ZlkXqActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        title = mStarter.title
        // This also starts the first load, so the observers below receive LOADING as soon as they
        // attach.
        mViewModel.init(mStarter.typeId, mStarter.libId)
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        mBinding.btnStar.setOnSingleClickListener {
            // A logged-out user is sent to login, and the star state is left unchanged.
            if (getDataRepository().logined()) {
                mViewModel.starOrUnStar();
            } else {
                AppConfig.startLoginActivity(this, false, false)
            }
        }
        // The download button is hidden and does nothing
        mBinding.btnDown.visibility = View.GONE;
        mBinding.btnDown.setOnSingleClickListener {

        }
        mViewModel.data.observe(this) {
            it?.run {
                status?.run {
                    // data!! assumes that a successful status always carries a non-null item.
                    bindView(mBinding.viewLoad, mBinding.layoutContent, error) { refreshUI(data!!) }
                }
            }
        }
        mViewModel.star.observe(this) {
            if (it) {
                mBinding.imgStar.setImageResource(R.drawable.icon_menu_star)
                mBinding.tvStar.text = "取消收藏";
            } else {
                mBinding.imgStar.setImageResource(R.drawable.icon_menu_unstar)
                mBinding.tvStar.text = "收藏";
            }
        }
    }

    override fun onBackPressed() {
        // If the load never succeeded, star has no value and false is reported.
        mStarter.setResult(mViewModel.star.value ?: false, mStarter.typeId, mStarter.libId)
        finish()
    }

    fun refreshUI(data: ZLKInfoBean) {
        title = data.title;
        // The template takes the title and then the content as its two format arguments; any other
        // percent sign in it must be written as %% or format throws.
        val html = java.lang.String.format(mBaseHtml, data.title, data.content)
        // Relative URLs inside the page resolve against this base URL.
        mBinding.webview.loadDataWithBaseURL("http://localhost/", html, "text/html", "utf-8", null)
    }
}
