/*
 * Shows one tab of 作文 items with a two-level filter. Retry, refresh and load-more call
 * ZLKZWViewModel with the tab index and the page id read from the host ZLKListActivity. The filter
 * tree is fetched from the data repository on the first tap, cached per index in the view model,
 * and shown in a popup. Picking a pair stores it as the filter name and reloads the page.
 * Observers on status, filter name and data keep the load view, filter label and list in step with
 * the view model.
 */
package com.garvaria.activities.zlk.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.zlk.info.ZLXQActivityStarter
import com.garvaria.data.bean.Typed2
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ZLKZWItemBean
import com.garvaria.databinding.ZlkListPageZwFragmentBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.view.SelectSecondListPopup
import com.lxj.xpopup.XPopup

/**
 * One tab of 作文: the tab's type-2 id comes from the host's title list; the filter picks a type 3
 * and a type 4.
 */
class PageZWFragment : CommonFragment<ZLKZWViewModel, ZlkListPageZwFragmentBinding>() {
    private val mStarter by lazy { PageZWFragmentStarter(this) }
    /**
     * Read from the host's view model on every use, and the cast requires ZLKListActivity as the
     * host.
     */
    private val pageId get() = (mActivity as ZLKListActivity).mViewModel.getPageIdByIndex(mStarter.index)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ZlkListPageZwFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val index = mStarter.index

        mBinding.viewLoad.setListener { mViewModel.loadData(index, pageId) }
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(index, pageId, true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore(index, pageId) }
        mBinding.layoutFilter.setOnSingleClickListener { showFilterPopup() }

        mViewModel.getPageStatus(index).observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { s -> showToast(s) }
        }
        mViewModel.getPageFilterName(index).observe(viewLifecycleOwner) {
            // Joins the two names with a space and trims the result, so names "A" and "" show "A".
            // When no filter is set, the label shows empty text.
            mBinding.tvFilter.text = if (it == null) "" else "${it.data1.name} ${it.data2.name}".trim()
        }
        mViewModel.getPageData(index).observe(viewLifecycleOwner) {
            mBinding.recycler.adapter = ZWAdapter(it ?: listOf())
        }
        // The first load runs only when this index has no data, so a recreated view keeps what was
        // loaded.
        if (mViewModel.getPageData(index).value == null) {
            mViewModel.loadData(index, pageId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            // The lib id is passed as returned, with no early return when it is null.
            mViewModel.changeItemStar(
                mStarter.index,
                ZLXQActivityStarter.getResultStar(data),
                ZLXQActivityStarter.getResultLibId(data)
            )
        }
    }

    /**
     * The type-3/type-4 tree of this tab is loaded on the first tap and kept in the view model.
     */
    private fun showFilterPopup() {
        val index = mStarter.index
        // Cached data skips the request. Otherwise the run block starts the request and returns
        // from the function.
        val list = mViewModel.getPageFilterData(index) ?: run {
            showLoading("加载数据...")
            // The observer key carries the index, so requests from different tabs get different
            // keys. On success the tree is cached and showFilterPopup runs again, this time taking
            // the cached path.
            dataRepository?.getCompositionTypesByType2(pageId, newSingleObserver("getCompositionTypesByType2$index", {
                hideLoading()
                mViewModel.putPageFilterData(index, it)
                showFilterPopup()
            }, {
                hideLoading()
                showToast(it.message)
            }))
            return
        }
        // The current pair, if any, supplies the codes to preselect, and empty strings are passed
        // when none is set.
        val filter = mViewModel.getPageFilterName(index).value
        val popup = SelectSecondListPopup(mContext!!)
        // Passes the codes and the recycler height less 72.px. The callback stores the new pair
        // first, then calls loadData without the refresh flag.
        popup.initData(
            list, filter?.data1?.code ?: "", filter?.data2?.code ?: "", mBinding.recycler.height - 72.px
        ) { type3, type4 ->
            mViewModel.putPageFilterName(index, Typed2(type3, type4))
            mViewModel.loadData(index, pageId)
        }
        // The popup is destroyed on dismiss, so a fresh one is built on each tap, anchored at the
        // filter layout.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .atView(mBinding.layoutFilter)
            .asCustom(popup)
            .show()
    }

    inner class ZWAdapter(val list: List<ZLKZWItemBean>) : RecyclerView.Adapter<ZWViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ZWViewHolder.newInstance(parent)

        override fun onBindViewHolder(holder: ZWViewHolder, position: Int) {
            val bean = list[position]
            holder.tvTitle.text = bean.title
            holder.tagA.text = bean.label
            holder.tagStar.visibility = if (bean.isCollect) View.VISIBLE else View.GONE
            holder.itemView.setOnSingleClickListener {
                // Opens the detail screen with the ZW type and the item's libId, looking the item
                // up by layoutPosition at tap time.
                val item = list[holder.layoutPosition]
                ZLXQActivityStarter.startActivityForResult(this@PageZWFragment, item.title, ZLKTYPE.ZW.id, item.libId)
            }
        }

        override fun getItemCount() = list.size
    }
}
