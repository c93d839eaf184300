/*
 * Lets the user search the library resources of the type given in the starter and open a result
 * for details. The search text goes to ZLKListViewModel.doSearch, and load-more, status, data and
 * feedback state all flow through observers on that view model. When a search finds nothing, a
 * no-data panel names the term and a feedback button can report it. A star changed on the detail
 * screen is written back to the matching result.
 */
package com.garvaria.activities.zlk.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.zlk.info.ZLXQActivityStarter
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.bean.bindActivity
import com.garvaria.data.remote.mode.ZLKSearchItem
import com.garvaria.databinding.ZlkListSearchActivityBinding
import com.garvaria.databinding.ZlkListSearchItemBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

/**
 * Searches the resources of one library type; a term without results can be reported.
 */
class ZLKListSearchActivity : CommonActivity<ZLKListViewModel, ZlkListSearchActivityBinding>() {
    private val mStarter by lazy { ZLKListSearchActivityStarter(this) }

    override fun createViewBinding() = ZlkListSearchActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        title = "搜索${mStarter.type.title}"
        // Set before any search, so every request is made with this type.
        mViewModel.typeId = mStarter.type.id

        // Pull-to-refresh is off. A new search goes through the button or retry, and both call
        // loadData.
        mBinding.smartRefresh.setEnableRefresh(false)
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore() }
        mBinding.viewLoad.setListener { loadData() }
        mBinding.btnSearch.setOnSingleClickListener { loadData() }
        mBinding.btnFk.setOnSingleClickListener { mViewModel.zlkSearchFeedback() }

        mViewModel.status.observe(this, ZLKListSearchStatusObserver(this))
        mViewModel.data.observe(this) {
            // Null data is ignored and leaves the current list in place.
            it ?: return@observe
            mBinding.layoutNoData.visibility = if (it.isExist) View.GONE else View.VISIBLE
            // A search for "x" with no result shows the panel with the term in quotes and an empty
            // list. A hit hides the panel and shows that page's records.
            mBinding.tvNoDataHint.text = if (it.isExist) "" else "没有找到与“${it.search}”相关的${mStarter.type.title}"
            mBinding.recycler.adapter = SearchAdapter(if (it.isExist) it.resourceResVOIPage.records else listOf())
        }
        mViewModel.feedbackStatus.observe(this) {
            // Shows "提交中..." while submitting and a toast once the feedback succeeds.
            it?.bindActivity(this, "提交中...", null, { showToast("反馈成功") })
        }
    }

    /**
     * Searches the text in the box from the first page.
     */
    fun loadData() {
        // Null text becomes an empty string, and spaces at both ends are removed before searching.
        mViewModel.doSearch(mBinding.edtSearch.text?.toString()?.trim() ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            // When the result has no lib id, the elvis return ends onActivityResult without
            // touching any item.
            mViewModel.changeItemStar(
                ZLXQActivityStarter.getResultStar(data),
                ZLXQActivityStarter.getResultLibId(data) ?: return
            )
        }
    }

    class SearchViewHolder(val binding: ZlkListSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SearchAdapter(val list: List<ZLKSearchItem>) : RecyclerView.Adapter<SearchViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
            return SearchViewHolder(ZlkListSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            val bean = list[position]
            // ZW rows show imgZw instead of img, and the icon URI is still set on img either way.
            val isZW = mStarter.type == ZLKTYPE.ZW
            holder.binding.img.visibility = if (isZW) View.GONE else View.VISIBLE
            holder.binding.imgZw.visibility = if (isZW) View.VISIBLE else View.GONE
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tagA.text = bean.label
            holder.binding.tagB.text = bean.themeLabel
            holder.binding.tagStar.visibility = if (bean.isCollect) View.VISIBLE else View.GONE
            holder.binding.tvTitle.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // The item is read by layoutPosition at tap time and opened with the searched
                // type's id.
                val item = list[holder.layoutPosition]
                ZLXQActivityStarter.startActivityForResult(this@ZLKListSearchActivity, item.title, mStarter.type.id, item.id)
            }
        }

        override fun getItemCount() = list.size
    }
}
