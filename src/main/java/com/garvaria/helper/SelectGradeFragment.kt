/*
 * Headless fragment that shows a grade picker popup from a grade list held by an activity-scoped
 * view model.
 */
package com.garvaria.helper

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.garvaria.BaseAPP
import com.garvaria.activities.BaseFragment
import com.garvaria.data.bean.CodeName
import com.garvaria.view.SelectGradePopup
import com.lxj.xpopup.XPopup

/**
 * 选择年级
 */
class SelectGradeFragment : BaseFragment(), ISelectGrade {

    private lateinit var mViewModel: SelectGradeViewModel
    private var popup: SelectGradePopup? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = (mActivity!!.application as BaseAPP).viewModelFactory
        // Scoped to the activity, so every fragment using this factory in that activity shares one
        // loaded grade list.
        mViewModel = ViewModelProvider(mActivity!!, factory).get(SelectGradeViewModel::class.java)
    }

    override fun showDialog(selected: CodeName?, callback: (CodeName) -> Unit) {
        // Skips the call while the last created popup is still showing, which prevents stacked
        // dialogs.
        if (popup?.isShow == true) {
            return
        }
        // If the list is not loaded yet, only a reload starts and no popup appears; the caller has
        // to call showDialog again later.
        if (mViewModel.gradeList == null) mViewModel.loadData() else {
            val popup = SelectGradePopup(mContext!!)
            popup.initData(mViewModel.gradeList!!, selected) { callback(it) }
            this.popup = popup
            XPopup.Builder(context).asCustom(popup).show()
        }
    }
}
