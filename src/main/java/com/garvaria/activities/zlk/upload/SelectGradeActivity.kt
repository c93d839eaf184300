/*
 * Lets the user pick one grade from a list that the view model loads, then returns that grade to
 * the caller. The starter supplies the previously chosen grade id, and the view model uses it to
 * preselect a match. Each load state drives the loading view. The Epoxy controller is rebuilt with
 * the current selection after a load and after every tap. The done button returns a result only
 * once a grade is selected.
 */
package com.garvaria.activities.zlk.upload

import android.os.Bundle
import androidx.lifecycle.Observer
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictGradeBean
import com.garvaria.databinding.ZlkUploadSelectGradeActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.SelectItemModel_
import com.garvaria.items.SelectTitleModel_

class SelectGradeActivity : CommonActivity<SelectGradeViewModel, ZlkUploadSelectGradeActivityBinding>() {

    private val mStarter by lazy { SelectGradeActivityStarter(this) }
    /**
     * Taps go through select, so the view model stays the single holder of the selection and the
     * list is redrawn from it.
     */
    private val mController = GradeController { select(it) }

    override fun createViewBinding() = ZlkUploadSelectGradeActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // This must be set before a load succeeds, because the success handler matches this id
        // against the loaded grades to choose the initial selection.
        mViewModel.oldGradeId = mStarter.gradeId

        mBinding.recycler.setController(mController)

        // Retrying from the load view goes through the same LiveData that is observed below.
        mBinding.viewLoad.setListener { mViewModel.loadData() }

        mViewModel.data.observe(this, Observer {
            it?.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                mController.setData(data, mViewModel.selected)
            }
        })

        mBinding.btnDone.setOnSingleClickListener {
            if (mViewModel.selected == null) {
                showToast("请选择年级")
            } else {
                // The assertion holds because the null case is handled by the branch above.
                mStarter.setResult(mViewModel.selected!!)
                finish()
            }
        }
    }

    private fun select(data: DictGradeBean) {
        mViewModel.selected = data
        // The full list is passed again so that every item's checked state is recomputed against
        // the new selection.
        mController.setData(mViewModel.data.value!!.data, mViewModel.selected!!)
    }

    class GradeController(val callback: (DictGradeBean) -> Unit) :
        Typed2EpoxyController<List<DictGradeBean>, DictGradeBean>() {
        // One title per grade type, followed by the grades of that type, in first-seen order
        override fun buildModels(data: List<DictGradeBean>?, selected: DictGradeBean?) {
            // toSet keeps insertion order, so grade types [2, 1, 2] give a title for 2 and then
            // one for 1. Type codes other than 1–3 get an empty title.
            data?.map { it.gradeType }?.toSet()?.forEach { type ->
                SelectTitleModel_()
                    .id("title_$type")
                    .title(
                        when (type) {
                            "1" -> "小学"
                            "2" -> "初中"
                            "3" -> "高中"
                            else -> ""
                        }
                    )
                    .addTo(this)
                // The checked state uses equality with the selected bean, so exactly one item is
                // ticked when the selection is in the list.
                data.filter { it.gradeType == type }.forEach { item ->
                    SelectItemModel_()
                        .id(item.id)
                        .name(item.gradeName)
                        .checked(selected == item)
                        .clickListener { callback(item) }
                        .addTo(this)
                }
            }
        }
    }
}
