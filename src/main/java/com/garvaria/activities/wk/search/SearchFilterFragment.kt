/*
 * Shows a row of filter buttons for grade, subject, year, volume part and edition, and keeps them
 * in step with the filter object held in WKSearchViewModel's searchFilterData. The option lists
 * come from a SearchFilterViewModel fetched at activity scope, so any fragment of the same
 * activity that asks this provider gets the same instance. A button click opens a SearchFilterPop
 * with the list and the current choice. The chosen CodeName is written into the filter object and
 * the object is set back on the LiveData, which makes the observer refresh every button.
 */
package com.garvaria.activities.wk.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garvaria.BaseAPP
import com.garvaria.activities.CommonFragment
import com.garvaria.data.bean.CodeName
import com.garvaria.databinding.WkSearchFilterFragmentBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.XPopup

class SearchFilterFragment : CommonFragment<WKSearchViewModel, WkSearchFilterFragmentBinding>() {
    /**
     * Assigned in onActivityCreated before any click listener is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSearchFilterViewModel : SearchFilterViewModel
    /**
     * Passes false for attach because the fragment host adds the returned root view itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): WkSearchFilterFragmentBinding {
        return WkSearchFilterFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = (mActivity!!.application as BaseAPP)
            .viewModelFactory
        mSearchFilterViewModel = ViewModelProvider(mActivity!!, factory).get(SearchFilterViewModel::class.java)
        // Checked state and label of each filter button follow the current filter selection
        mViewModel.searchFilterData.observe(viewLifecycleOwner){

            // A filter counts as active when its field is non-null; a null field gives the fixed
            // default text and an unchecked button.
            mBinding.btnNj.isChecked = it?.grad != null
            mBinding.btnNj.setText(it?.grad?.name ?: "全部年级")

            mBinding.btnKm.isChecked = it?.subject != null
            mBinding.btnKm.setText(it?.subject?.name ?: "全部科目")

            mBinding.btnNf.isChecked = it?.year != null
            mBinding.btnNf.setText(it?.year?.name ?: "全部年份")

            mBinding.btnSxc.isChecked = it?.part != null
            mBinding.btnSxc.setText(it?.part?.name ?: "上/下册")

            mBinding.btnBb.isChecked = it?.edition != null
            mBinding.btnBb.setText(it?.edition?.name ?: "全部版本")
        }
        mBinding.btnNj.setOnSingleClickListener {
            // A null list means no options are available, so the click does nothing and no dialog
            // opens.
            mSearchFilterViewModel.getGradeList()?.let {
                showSelectDialog(it, mViewModel.searchFilterData.value?.grad){
                    // The same object is changed and then assigned back because LiveData notifies
                    // observers only when a value is set, not when a field changes.
                    mViewModel.searchFilterData.value = mViewModel.searchFilterData.value.apply {
                        this?.grad = it
                    }
                }
            }
        }
        mBinding.btnKm.setOnSingleClickListener {
            mSearchFilterViewModel.getSubjectList()?.let {
                showSelectDialog(it, mViewModel.searchFilterData.value?.subject){
                    mViewModel.searchFilterData.value = mViewModel.searchFilterData.value.apply {
                        this?.subject = it
                    }
                }
            }
        }
        mBinding.btnNf.setOnSingleClickListener {
            mSearchFilterViewModel.getYearList()?.let {
                showSelectDialog(it, mViewModel.searchFilterData.value?.year){
                    mViewModel.searchFilterData.value = mViewModel.searchFilterData.value.apply {
                        this?.year = it
                    }
                }
            }
        }
        mBinding.btnSxc.setOnSingleClickListener {
            mSearchFilterViewModel.getPartList()?.let {
                showSelectDialog(it, mViewModel.searchFilterData.value?.part){
                    mViewModel.searchFilterData.value = mViewModel.searchFilterData.value.apply {
                        this?.part = it
                    }
                }
            }
        }
        // Follows the same flow as the other buttons, but writes to the edition field.
        mBinding.btnBb.setOnSingleClickListener {
            mSearchFilterViewModel.getEditionList()?.let {
                showSelectDialog(it, mViewModel.searchFilterData.value?.edition){
                    mViewModel.searchFilterData.value = mViewModel.searchFilterData.value.apply {
                        this?.edition = it
                    }
                }
            }
        }
    }

    /**
     * Builds a new popup on every call; isDestroyOnDismiss releases it after it closes, and atView
     * anchors it to this fragment's root. The callback goes to SearchFilterPop unchanged, and its
     * CodeName? type allows a null choice, which the callers store as no filter.
     */
    fun showSelectDialog(list:List<CodeName>, selected : CodeName?, callback: (CodeName?)->(Unit)){
        val selectDialog = SearchFilterPop(mContext!!)
        selectDialog.initData(list, selected, callback)
        XPopup.Builder(mContext!!)
            .atView(mBinding.root)
            .isDestroyOnDismiss(true)
            .asCustom(selectDialog).show()

    }
}
