/*
 * Lets the user pick one subject from a loaded list and hands it back to the caller. The starter
 * supplies the previous subject id, which the view model uses to preselect a match once loading
 * succeeds. The view model's `data` LiveData drives the Epoxy controller, and each item click goes
 * through `select`, which stores the choice and rebuilds the list. The done button returns the
 * selection only when one is set.
 */
package com.garvaria.activities.zlk.upload

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.ZlkUploadSelectSubjectActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.SelectItemModelBuilder
import com.garvaria.items.SelectItemModel_

class SelectSubjectActivity : CommonActivity<SelectSubjectViewModel, ZlkUploadSelectSubjectActivityBinding>() {

    private val mStarter by lazy { SelectSubjectActivityStarter(this) }
    private val mController = SubjectController {
        select(it)
    }

    override fun createViewBinding(): ZlkUploadSelectSubjectActivityBinding {
        return ZlkUploadSelectSubjectActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)

        // Read by the view model's success handler to preselect the entry whose code matches.
        mViewModel.oldSubjectId = mStarter.subjectId

        mBinding.recycler.setController(mController)

        // Retrying calls `loadData`, which resets the state to LOADING before the new request.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        mViewModel.data.observe(this, Observer {
            if (it != null) {
                mBinding.apply {
                    // The content lambda receives the loaded list and builds the items with
                    // whatever selection the view model holds at that moment.
                    it.bindView(viewLoad, layoutContent) { data ->
                        mController.setData(data, mViewModel.selected)
                    }
                }
            }
        })

        mBinding.btnDone.setOnSingleClickListener {
            if (mViewModel.selected == null) {
                showToast("请选择年级")
            } else {
                // The non-null assertion matches the null check above, since `selected` is only
                // written on the main thread.
                mStarter.setResult(mViewModel.selected!!)
                finish()
            }
        }
    }

    private fun select(bean: CodeName) {
        mViewModel.selected = bean
        // Rebuilds from the last loaded list, which must be present because items only exist after
        // a successful load.
        mController.setData(mViewModel.data.value!!.data, bean)
    }

    /**
     * Turns the list and current selection into one row per subject and forwards row clicks to
     * `callback` without changing state itself.
     */
    class SubjectController(val callback: (CodeName) -> Unit) : Typed2EpoxyController<List<CodeName>, CodeName>() {
        override fun buildModels(data: List<CodeName>?, selected: CodeName?) {
            if (data != null) {
                for (subject in data) {
                    // The model id comes from `code`, so codes should be unique within the list,
                    // and `checked` marks the entry equal to `selected`.
                    SelectItemModel_()
                        .id(subject.code)
                        .name(subject.name)
                        .checked(selected == subject)
                        .clickListener {
                            callback.invoke(subject)
                        }.addTo(this)
                }
            }
        }
    }
}
