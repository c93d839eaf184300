/*
 * Shows one tab of a library list with a single-level type filter. The host ZLKListActivity
 * supplies both the library type and the tab's page id. Each load, refresh and load-more passes
 * both of them, with the tab index, to ZLKPageListViewModel. The filter list is fetched once per
 * tab from the data repository, cached in the view model and offered in a SelectType3Popup, and a
 * pick is stored as the filter name and reloads the tab. Taps open the detail screen, and the star
 * it returns is written back into this tab's data.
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
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ZLKListItemBean
import com.garvaria.databinding.ZlkListPageFragmentBinding
import com.garvaria.databinding.ZlkListPageItemBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.XPopup

/**
 * One tab of 黑板报/手抄报/专题: the tab's type-2 id comes from the host's title list.
 */
class ZLKPageListFragment : CommonFragment<ZLKPageListViewModel, ZlkListPageFragmentBinding>() {
    private val mStarter by lazy { ZLKPageListFragmentStarter(this) }
    /**
     * These getters read the host on each use, and both fail with a cast error if the host is not
     * ZLKListActivity.
     */
    private val mHostViewModel get() = (mActivity as ZLKListActivity).mViewModel
    private val pageId get() = mHostViewModel.getPageIdByIndex(mStarter.index)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ZlkListPageFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val index = mStarter.index

        mBinding.viewLoad.setListener { mViewModel.loadData(index, mHostViewModel.type, pageId) }
        // The refresh passes true, while retry and the first load use the default.
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(index, mHostViewModel.type, pageId, true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore(index, mHostViewModel.type, pageId) }
        mBinding.layoutFilter.setOnSingleClickListener { showFilterPopup() }

        // The holders are created here, before the first load, so loadData can update them.
        mViewModel.getPageStatus(index).observe(viewLifecycleOwner) {
            // A null status is skipped, and a missing error message becomes an empty string for
            // the views.
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { s -> showToast(s) }
        }
        mViewModel.getPageFilterName(index).observe(viewLifecycleOwner) {
            // With no filter chosen, the label is set to null and shows no text.
            mBinding.tvFilter.text = it?.name
        }
        mViewModel.getPageData(index).observe(viewLifecycleOwner) {
            // Every emission replaces the adapter, and a null list gives an empty one.
            mBinding.recycler.adapter = ListAdapter(it ?: listOf())
        }
        // A page rebuilt by the pager keeps the list already loaded in the shared view model.
        if (mViewModel.getPageData(index).value == null) {
            mViewModel.loadData(index, mHostViewModel.type, pageId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            // Elvis return: without a lib id the result is dropped.
            mViewModel.changeItemStar(
                mStarter.index,
                ZLXQActivityStarter.getResultStar(data),
                ZLXQActivityStarter.getResultLibId(data) ?: return
            )
        }
    }

    /**
     * The type-3 list of this tab is loaded on the first tap and kept in the view model.
     */
    private fun showFilterPopup() {
        val index = mStarter.index
        // With a cached list this falls through to build the popup. Otherwise it starts the
        // request and returns.
        val list = mViewModel.getPageFilterData(index) ?: run {
            showLoading("加载数据...")
            // The key includes the index to keep tabs apart. Success caches the list and calls
            // showFilterPopup again, which then finds the cached list.
            dataRepository?.getLibraryTypes(pageId, newSingleObserver("getLibraryTypes$index", {
                hideLoading()
                mViewModel.putPageFilterData(index, it)
                showFilterPopup()
            }, {
                hideLoading()
                showToast(it.message)
            }))
            return
        }
        val popup = SelectType3Popup(mContext!!)
        // The current code preselects an entry, or an empty string is passed when none is set. The
        // pick is stored before loadData is called.
        popup.initData(
            list, mViewModel.getPageFilterName(index).value?.code ?: "", mBinding.recycler.height - 72.px
        ) {
            mViewModel.putPageFilterName(index, it)
            mViewModel.loadData(index, mHostViewModel.type, pageId)
        }
        // The popup is destroyed on dismiss, so each tap builds a new one anchored at the filter
        // layout.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .atView(mBinding.layoutFilter)
            .asCustom(popup)
            .show()
    }

    class ItemViewHolder(val binding: ZlkListPageItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ListAdapter(val list: List<ZLKListItemBean>) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ZlkListPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val bean = list[position]
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tagA.text = bean.label1
            holder.binding.tagB.text = bean.label2
            holder.binding.tagStar.visibility = if (bean.isCollect) View.VISIBLE else View.GONE
            holder.binding.tvTitle.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // The item is looked up at tap time, and a null host type sends an empty type id.
                val item = list[holder.layoutPosition]
                ZLXQActivityStarter.startActivityForResult(
                    this@ZLKPageListFragment, item.title, mHostViewModel.type?.id ?: "", item.id
                )
            }
        }

        override fun getItemCount() = list.size
    }
}
