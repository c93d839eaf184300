/*
 * Search screen that binds an Epoxy list and reads the query from the text field. Both the
 * keyboard's search action and the search button trim the text, then either show a prompt toast or
 * pass it to the view model. Only the button also closes the keyboard.
 */
package com.garvaria.activities.qz.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.databinding.QzSearchActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setActionClickListener
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.KeyBoardUtils

class QZSearchActivity : CommonActivity<QZSearchViewModel, QzSearchActivityBinding>() {

    override fun createViewBinding(): QzSearchActivityBinding {
        return QzSearchActivityBinding.inflate(layoutInflater)
    }

    //数据控制器
    private val mController = QZController()

    inner class QZController : TypedEpoxyController<Any>() {

        override fun buildModels(data: Any?) {

        }
    }

    companion object {
        /**
         * Opens this screen from any Context without passing any extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, QZSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.recycler.setController(mController)
        // TypedEpoxyController builds models only after setData is called, so a placeholder object
        // starts the first build.
        mController.setData(Any())
        mBinding.edtSearch.setActionClickListener(EditorInfo.IME_ACTION_SEARCH){
            search()
        }
        mBinding.btnSearch.setOnSingleClickListener {
            search()
            KeyBoardUtils.closeKeybord(this)
        }
    }

    private fun search() {
        // Null text and whitespace-only input both end up null or empty here, so typing "   "
        // shows the prompt toast instead of searching.
        val searchText = mBinding.edtSearch.text?.toString()?.trim()
        if (searchText.isNullOrEmpty()){
            showToast("请输入搜索内容")
        }else{
            // At this point searchText is known to be non-null, non-empty and trimmed.
            mViewModel.doSearch(searchText)
            showToast("执行搜索")
        }
    }

}
