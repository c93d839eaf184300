/*
 * Fetches an item's content through ZXViewModel and renders it in a WebView by filling an HTML
 * template read from assets. onCreate and the load view's retry listener both call loadData with
 * the same type and item ids. Each observed result goes to bindView along with the load view and
 * WebView, and its lambda builds and loads the page.
 */
package com.garvaria.activities.wk.zx

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.WkZxNewActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.liftWith
import java.nio.charset.Charset

/**
 * 资讯详情页面
 */
class ZXActivityNew : CommonActivity<ZXViewModel, WkZxNewActivityBinding>() {

    private val mStarter: ZXActivityNewStarter by lazy {
        ZXActivityNewStarter(this)
    }

    private val mBaseHtml: String by lazy {
        // Read once on first use. String.format fills it with the title and then the content, so
        // its format specifiers must take two values in that order.
        assets.open("base_template.html").use { it.readBytes() }.toString(Charset.forName("UTF-8"))
    }

    override fun createViewBinding(): WkZxNewActivityBinding =
        WkZxNewActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(this, mBinding.toolbar)
        mBinding.toolbar liftWith mBinding.webview

        title = mStarter.title
        mBinding.webview.bindLifecycle(this)

        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.typeId, mStarter.sciId)
        }

        mViewModel.data.observe(this, Observer {
            it.bindView(
                mBinding.viewLoad,
                mBinding.webview
            ) { data ->
                title = ""
                val html = String.format(
                    mBaseHtml, mStarter.title, data.content
                )
                // The base URL gives relative links and resources in the generated HTML an origin
                // to resolve against.
                mBinding.webview.loadDataWithBaseURL(
                    "http://localhost/",
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        })

        // The first load starts only after the observer is registered, so its result is not
        // missed.
        mViewModel.loadData(mStarter.typeId, mStarter.sciId)
    }
}
