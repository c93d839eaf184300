/*
 * Shows one page of favourites as a list with pull-to-refresh, load-more and a load/empty view,
 * backed by a view model keyed by the page index. The index comes from the fragment's starter
 * arguments, and the page id is looked up through the host WDSCActivity's view model on every
 * call, so the fragment must be hosted by that activity. Status emissions drive the load and
 * refresh views, and data emissions replace the adapter. Tapping a row opens the detail screen for
 * a result, and an unstar result from it removes the item through the view model.
 */
package com.garvaria.activities.zlk.wdsc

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
import com.garvaria.data.remote.mode.ZLKWDSCBean
import com.garvaria.databinding.ZlkWdscPageFragmentBinding
import com.garvaria.databinding.ZlkWdscPageItemBinding
import com.garvaria.extensions.setOnSingleClickListener

/**
 * One tab of my favourites: the level-1 type id comes from the host's tab list ("" = all).
 */
class WDSCPageFragment : CommonFragment<WDSCPageViewModel, ZlkWdscPageFragmentBinding>() {
    private val mStarter by lazy { WDSCPageFragmentStarter(this) }
    /**
     * Resolved on every access rather than cached, so each load uses the host's current id for
     * this index; the cast throws if the host is any other activity.
     */
    private val pageId get() = (mActivity as WDSCActivity).mViewModel.getPageIdByIndex(mStarter.index)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ZlkWdscPageFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val index = mStarter.index

        // Retry, refresh and load-more all pass the same index and current page id; only refresh
        // adds the extra true argument.
        mBinding.viewLoad.setListener { mViewModel.loadData(index, pageId) }
        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(index, pageId, true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore(index, pageId) }

        // A null status is skipped; otherwise the load view, the refresh layout (twice), the error
        // text (empty when there is none), the empty-list text and a toast callback are handed to
        // bindView.
        mViewModel.getPageStatus(index).observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: "",
                "暂无收藏"
            ) { s -> showToast(s) }
        }
        // Each emission builds a new adapter, so a null list shows as empty and no earlier adapter
        // is reused.
        mViewModel.getPageData(index).observe(viewLifecycleOwner) {
            mBinding.recycler.adapter = WDSCAdapter(it ?: listOf())
        }
        // Loads only when the view model holds nothing for this index, so a recreated view reuses
        // the already loaded list instead of fetching again.
        if (mViewModel.getPageData(index).value == null) {
            mViewModel.loadData(index, pageId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An item unstarred in the detail leaves every page.
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null
            && !ZLXQActivityStarter.getResultStar(data)
        ) {
            // If either id is missing, the method returns without removing anything.
            mViewModel.removeItem(
                ZLXQActivityStarter.getResultTypeId(data) ?: return,
                ZLXQActivityStarter.getResultLibId(data) ?: return
            )
        }
    }

    class WDSCViewHolder(val binding: ZlkWdscPageItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WDSCAdapter(val list: List<ZLKWDSCBean>) : RecyclerView.Adapter<WDSCViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WDSCViewHolder {
            return WDSCViewHolder(ZlkWdscPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: WDSCViewHolder, position: Int) {
            val bean = list[position]
            // Exactly one of img and imgZw is visible: imgZw when isZW() is true, img otherwise.
            holder.binding.img.visibility = if (bean.isZW()) View.GONE else View.VISIBLE
            holder.binding.imgZw.visibility = if (bean.isZW()) View.VISIBLE else View.GONE
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tagA.text = bean.label1
            holder.binding.tagB.text = bean.label2
            holder.binding.tvTitle.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // Reads the item at the holder's layout position at click time rather than the
                // bound position, and starts the detail for a result so that onActivityResult
                // above receives it.
                val item = list[holder.layoutPosition]
                ZLXQActivityStarter.startActivityForResult(this@WDSCPageFragment, item.title, item.libType1Id, item.libId)
            }
        }

        override fun getItemCount() = list.size
    }
}
