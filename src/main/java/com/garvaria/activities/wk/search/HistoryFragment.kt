/*
 * Shows a search screen's recent-search list and hot-word list, and runs a search through the view
 * model when an entry in either list is tapped. Hot words go through an Epoxy controller that is
 * fed with setData. History entries get a new plain RecyclerView adapter each time searchHistory
 * emits. The clear button goes through the data repository rather than the view model.
 */
package com.garvaria.activities.wk.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.data.bean.CodeName
import com.garvaria.data.db.entities.SearchHistoryEntity
import com.garvaria.databinding.WkSearchHistoryFragmentBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.SelectItemModel_

class HistoryFragment : CommonFragment<WKSearchViewModel, WkSearchHistoryFragmentBinding>() {

    /**
     * One controller lives for the life of the fragment instance and is attached in
     * onActivityCreated; each setData call rebuilds its models.
     */
    private val mHotController = HotController()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WkSearchHistoryFragmentBinding {
        return WkSearchHistoryFragmentBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.recyclerRmss.setController(mHotController)

        mBinding.btnClear.setOnSingleClickListener {
            // With the safe call, the tap does nothing when getDataRepository returns null.
            getDataRepository()?.clearSearchHistory()
        }

        // Observing with viewLifecycleOwner ties the observer to the fragment's view. Each
        // emission replaces the whole adapter instead of updating the old one.
        mViewModel.searchHistory.observe(viewLifecycleOwner, Observer { searchHistoryEntities ->
            mBinding.recyclerSsjl.adapter = HistoryAdapter(searchHistoryEntities)
        })

        mViewModel.hotWordData.observe(viewLifecycleOwner, Observer { hotWords ->
            mHotController.setData(hotWords)
        })
    }

    inner class HotController : TypedEpoxyController<List<CodeName>>() {

        override fun buildModels(data: List<CodeName>?) {
            // Null data builds no models, so the list shows empty.
            data?.forEachIndexed { index, hotWord ->
                add(
                    SelectItemModel_().apply {
                        // IDs come from the position, so a word that appears twice still gets
                        // distinct IDs, for example 0 and 1.
                        id(index)
                        name(hotWord.name)
                        clickListener {
                            mViewModel.doSearch(hotWord.name)
                        }
                    }
                )

            }
        }

    }

    inner class HistoryAdapter(val list: List<SearchHistoryEntity>) :
        RecyclerView.Adapter<HistoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            return HistoryViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            val item = list[position]
            holder.tvName.text = (item.word)
            holder.itemView.setOnSingleClickListener {
                // The position is read when the tap happens, not captured when the row is bound.
                mViewModel.doSearch(list[holder.layoutPosition].word)
            }
        }

        override fun getItemCount(): Int = list.size
    }

    class HistoryViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The view is looked up on first access and then cached for this holder.
         */
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }


        companion object {
            fun newInstance(parent: ViewGroup): HistoryViewHolder {
                return HistoryViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.wk_search_history_item, parent, false)
                )
            }
        }
    }
}
