/*
 * Shows one tab of a paged list. The page index comes from the fragment's starter, and the server
 * page id is read from the host ZLKListActivity's view model each time it is needed. Retry,
 * pull-to-refresh and load-more all call into PageJCViewModel with that index. The fragment
 * observes the index's status and data to drive the load view and rebuild the list. Tapping a row
 * opens the detail screen for a result, and the star state it returns is written back into the
 * view model.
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
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.JCDataRecordBean
import com.garvaria.databinding.ZlkListPageJcFragmentBinding
import com.garvaria.databinding.ZlkListPageJcItemBinding
import com.garvaria.extensions.setOnSingleClickListener

/**
 * One tab of 教程: the tab's id comes from the host's title list.
 */
class PageJCFragment : CommonFragment<PageJCViewModel, ZlkListPageJcFragmentBinding>() {
    private val mStarter by lazy { PageJCFragmentStarter(this) }
    /**
     * A getter rather than a cached value, so each load reads the current id. The cast fails if
     * the fragment is placed in any other activity.
     */
    private val pageId get() = (mActivity as ZLKListActivity).mViewModel.getPageIdByIndex(mStarter.index)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ZlkListPageJcFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val index = mStarter.index

        mBinding.viewLoad.setListener { mViewModel.loadData(index, pageId) }
        // Passes true to mark a refresh, while retry and the first load use the default.
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(index, pageId, true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore(index, pageId) }

        // A null status leaves the views as they are, and a missing error message is passed as an
        // empty string.
        mViewModel.getPageStatus(index).observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { s -> showToast(s) }
        }
        mViewModel.getPageData(index).observe(viewLifecycleOwner) {
            // Each emission installs a new adapter over the list, and a null list gives an empty
            // one.
            mBinding.recycler.adapter = JCAdapter(it ?: listOf())
        }
        // Loads only when no list is held for this index yet, so a rebuilt view reuses the data
        // already loaded.
        if (mViewModel.getPageData(index).value == null) {
            mViewModel.loadData(index, pageId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            // If the result carries no lib id, the elvis return leaves onActivityResult without
            // changing any star.
            mViewModel.changeItemStar(
                mStarter.index,
                ZLXQActivityStarter.getResultStar(data),
                ZLXQActivityStarter.getResultLibId(data) ?: return
            )
        }
    }

    class JCViewHolder(val binding: ZlkListPageJcItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class JCAdapter(val list: List<JCDataRecordBean>) : RecyclerView.Adapter<JCViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JCViewHolder {
            return JCViewHolder(ZlkListPageJcItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: JCViewHolder, position: Int) {
            val bean = list[position]
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tagStar.visibility = if (bean.isCollect) View.VISIBLE else View.GONE
            holder.binding.tvTitle.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // The item is looked up by layoutPosition when tapped, not by the position
                // captured at bind time.
                val item = list[holder.layoutPosition]
                ZLXQActivityStarter.startActivityForResult(this@PageJCFragment, item.title, ZLKTYPE.JC.id, item.id)
            }
        }

        override fun getItemCount() = list.size
    }
}
