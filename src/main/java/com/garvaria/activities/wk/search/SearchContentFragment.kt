/*
 * Shows the search results held in WKSearchViewModel.searchResult. The adapter keeps no list of
 * its own: the item count and every bind read the live value, so each new value only needs
 * notifyDataSetChanged. Retry and refresh rerun doSearch with the current searchText, refresh with
 * true, and load-more calls loadMore. searchStatus drives the load view, content layout and
 * refresh layout. Star buttons call starBook, item taps open ZLXQActivityStarter for a result, and
 * an OK result sends the book id and star state to changeStar.
 */
package com.garvaria.activities.wk.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.wk.fk.FKImageActivity
import com.garvaria.activities.wk.zlxq.ZLXQActivityStarter
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.WkSearchContentFragmentBinding
import com.garvaria.extensions.setOnSingleClickListener

/**
 * 搜索结果
 */
class SearchContentFragment : CommonFragment<WKSearchViewModel, WkSearchContentFragmentBinding>() {

    /**
     * Created with the fragment and set on the recycler in onActivityCreated; it holds no data.
     */
    private val mAdapter = ResultAdapter()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WkSearchContentFragmentBinding {
        return WkSearchContentFragmentBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.recycler.adapter = mAdapter

        mBinding.viewLoad.setListener {
            // A null searchText does nothing, so retry or refresh before any search has been typed
            // starts no request.
            mViewModel.searchText.value?.let { mViewModel.doSearch(it) }
        }
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.searchText.value?.let { mViewModel.doSearch(it, true) }
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        mBinding.btnFeedback.setOnSingleClickListener {
            FKImageActivity.startActivity(mContext!!)
        }

        // A null value or status is skipped, and a missing error message is passed as an empty
        // string.
        mViewModel.searchStatus.observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad, mBinding.layoutContent, mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { msg -> showToast(msg) }
        }
        mViewModel.searchResult.observe(viewLifecycleOwner) {
            // Only a notify is needed, since the adapter reads searchResult.value directly.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 详情页改变了收藏状态
        if (resultCode == Activity.RESULT_OK && requestCode == ZLXQActivityStarter.REQUEST_CODE && data != null) {
            mViewModel.changeStar(
                ZLXQActivityStarter.getResultBookId(data),
                ZLXQActivityStarter.getResultStar(data)
            )
        }
    }

    inner class ResultAdapter : RecyclerView.Adapter<ResultViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            return ResultViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            val item = mViewModel.searchResult.value!![position]
            holder.image.setImageURI(item.iconA)
            holder.tvName.text = item.title
            // Null parts become empty strings but the slashes stay: grade "G1", no edition and
            // subject "S" give "G1//S".
            holder.tvInfo.text = "${item.gradeName ?: ""}/${item.editionName ?: ""}/${item.subjectName ?: ""}"
            holder.imgUser.setImageURI(item.userIcon)
            holder.tvUserName.text = item.userNickName
            holder.btnStar.text = if (item.isFavorite) "已收藏" else "收藏"
            holder.btnStar.setOnSingleClickListener {
                // The bean is read by layoutPosition at click time, so the toggle uses its current
                // isFavorite: true sends starBook(id, false).
                val bean = mViewModel.searchResult.value!![holder.layoutPosition]
                mViewModel.starBook(bean.id, !bean.isFavorite)
            }
            holder.itemView.setOnSingleClickListener {
                ZLXQActivityStarter.startActivityForResult(
                    this@SearchContentFragment,
                    mViewModel.searchResult.value!![holder.layoutPosition].id
                )
            }
        }

        /**
         * A null result list gives zero rows, so onBindViewHolder never runs before the first
         * result arrives.
         */
        override fun getItemCount(): Int = mViewModel.searchResult.value?.size ?: 0
    }

    /**
     * The private constructor means rows are only made through newInstance, which inflates
     * wk_search_content_item without attaching it to the parent.
     */
    class ResultViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once, on first access, and reused on every later bind of this
         * holder.
         */
        val image: SimpleDraweeView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        val tvInfo: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_info) }
        val imgUser: SimpleDraweeView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.img_user) }
        val tvUserName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_user_name) }
        val btnStar: TextView by lazy { itemView.findViewById<TextView>(R.id.btn_star) }

        companion object {
            fun newInstance(parent: ViewGroup): ResultViewHolder {
                return ResultViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.wk_search_content_item, parent, false)
                )
            }
        }
    }
}
