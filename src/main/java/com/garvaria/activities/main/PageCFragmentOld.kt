/*
 * Shows eleven fixed list rows plus a bottom spacer through an Epoxy controller, above two sort
 * headers. The headers' arrows and colours follow the view model's timeSort and goldSort LiveData.
 * A tap on a header only asks the view model to change its sort, and the observers then redraw
 * both headers. The search button opens QZSearchActivity.
 */
package com.garvaria.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.qz.search.QZSearchActivity
import com.garvaria.data.bean.Sort
import com.garvaria.databinding.MainPageCOldFragmentBinding
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.EmptyModel_

class PageCFragmentOld: CommonFragment<PageCOldViewModel, MainPageCOldFragmentBinding>() {
    private val mController = QZController()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainPageCOldFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.recycler.setController(mController)
        // The data object is never read by buildModels; setting it just makes the controller build
        // its models once.
        mController.setData(Object())

        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed.
        mViewModel.timeSort.observe(viewLifecycleOwner) {
            // The arrow for the current state goes in the end (right) drawable slot and the other
            // slots are cleared.
            mBinding.sortFbsj.setCompoundDrawables(null, null, it.getDrawable(mContext!!), null)
        }
        mViewModel.goldSort.observe(viewLifecycleOwner) {
            mBinding.sortJj.setCompoundDrawables(null, null, it.getDrawable(mContext!!), null)
            // Colour depends only on goldSort: NO means time sort is active, so the time header
            // gets colorPrimary and the gold header the third text colour; otherwise the colours
            // swap.
            if (it == Sort.NO)  {
                mBinding.sortFbsj.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                mBinding.sortJj.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_color_third))
            }else{
                mBinding.sortFbsj.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_color_third))
                mBinding.sortJj.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            }
        }
        mBinding.sortFbsj.setOnSingleClickListener { mViewModel.changeTimeSort() }
        mBinding.sortJj.setOnSingleClickListener { mViewModel.changeGoldSort() }
        mBinding.btnSearch.setOnSingleClickListener { QZSearchActivity.startActivity(mContext!!) }
    }

    inner class QZController : TypedEpoxyController<Object>() {

        override fun buildModels(data: Object?) {
            // Rows get ids 0 to 10, and each row's index is used as both its id and its data.
            repeat(11) { index ->
                QZModel_()
                    .id(index)
                    .data(index)
                    .hfEvent {
                    }
                    .addTo(this)
            }
            // The fixed id "empty" cannot clash with the numeric row ids, and the 56.px height
            // gives blank space after the last row.
            EmptyModel_()
                .id("empty")
                .height(56.px)
                .addTo(this)
        }
    }

}
