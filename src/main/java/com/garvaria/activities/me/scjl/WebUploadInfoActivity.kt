/*
 * Shows one upload record as HTML in a WebView. The id and type from the starter go to the view
 * model's init before the observer is attached, and the load view's retry calls loadData. Each
 * state from data is bound to the load view and the web view, and the callback renders the record
 * through refreshUI.
 */
package com.garvaria.activities.me.scjl

import android.os.Bundle
import android.text.TextUtils
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.UploadDocInfoBean
import com.garvaria.databinding.MeScjlWebActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import java.nio.charset.Charset

class WebUploadInfoActivity : CommonActivity<WebUploadViewModel, MeScjlWebActivityBinding>() {

    private val mStarter by lazy {
        WebUploadInfoActivityStarter(this)
    }

    // HTML template from assets; formatted with title and content
    private val mBaseHtml: String by lazy {
        assets.open("base_template.html")
            .use { it.readBytes() }
            .toString(charset = Charset.forName("UTF-8"))
    }

    override fun createViewBinding() = MeScjlWebActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // The starter's title shows until refreshUI replaces it with the loaded title.
        title = mStarter.title

        mViewModel.init(mStarter.id, mStarter.type)

        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mViewModel.data.observe(this) {
            it ?: return@observe
            it.bindView(mBinding.viewLoad, mBinding.webview) {
                refreshUI(it)
            }
        }
    }

    fun refreshUI(data: UploadDocInfoBean) {
        title = data.title

        // The title is HTML-escaped before it is inserted, while the content is inserted
        // unchanged, so the content's own markup renders.
        val html = String.format(
            mBaseHtml,
            data.title?.let { TextUtils.htmlEncode(it) },
            data.content
        )
        // The localhost base URL lets relative links in the page resolve, and no history URL is
        // set.
        mBinding.webview.loadDataWithBaseURL(
            "http://localhost/",
            html,
            "text/html",
            "utf-8",
            null
        )
    }
}
