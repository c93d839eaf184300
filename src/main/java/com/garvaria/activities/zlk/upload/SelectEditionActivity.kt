/*
 * Lets the user pick a book edition from a list loaded by the view model, or type one in on
 * another screen, and hands the chosen CodeName to mStarter.setResult before finishing. In
 * onCreate, the edition id from the starter goes into the view model, and then the activity
 * observes the view model's load state. On each successful load, the data and the view model's
 * selected value go to EditionController, which builds the rows. A tapped row goes back through
 * the controller's callback, and a typed name comes back through onActivityResult.
 */
package com.garvaria.activities.zlk.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictEditionDataBean
import com.garvaria.databinding.ZlkUploadSelectEditionActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.SelectItemModel_
import com.garvaria.items.SelectTitleModel_

class SelectEditionActivity :
    CommonActivity<SelectEditionViewModel, ZlkUploadSelectEditionActivityBinding>() {

    private val mStarter: SelectEditionActivityStarter by lazy {
        SelectEditionActivityStarter(this)
    }

    val mController: EditionController = EditionController {
        mStarter.setResult(it)
        finish()
    }

    override fun createViewBinding(): ZlkUploadSelectEditionActivityBinding =
        ZlkUploadSelectEditionActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // loadData's success handler compares edition ids against this value to find the
        // preselected entry.
        mViewModel.oldEditionId = mStarter.editionId
        mBinding.recycler.setController(mController)
        // The load view's listener reloads the data, so a failed load can be retried.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mViewModel.data.observe(this) {
            it?.let {
                it.bindView(
                    mBinding.viewLoad,
                    mBinding.layoutContent
                ) {
                    // The view model sets selected in the same success callback, before it sets
                    // data, so the value read here matches the loaded data.
                    mController.setData(it, mViewModel.selected)
                }
            }
        }
        mBinding.btnInput.setOnSingleClickListener {
            InputEditionActivityStarter.startActivityForResult(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                InputEditionActivityStarter.REQUEST_CODE -> {
                    val editionName = InputEditionActivityStarter.getResultEditionName(data)
                    val result =
                        mViewModel.findEditionByName(editionName) ?: CodeName("", editionName)
                    mStarter.setResult(result)
                    finish()
                }
            }
        }
    }

    class EditionController(val callback: (CodeName) -> Unit) :
        Typed2EpoxyController<DictEditionDataBean, CodeName>() {
        override fun buildModels(data: DictEditionDataBean?, selected: CodeName?) {
            // With no data yet, no models are built and the list stays empty.
            data ?: return
            // A null or empty hot list adds neither its title nor its rows.
            data.hotEditionList?.takeIf { it.isNotEmpty() }?.let { list ->
                add(SelectTitleModel_().apply {
                    // Title ids are fixed strings with prefixes, kept apart from item ids, which
                    // are built from edition ids.
                    id("title_rmbb")
                    title("热门版本")
                })
                list.forEach { bean ->
                    add(SelectItemModel_().apply {
                        // Hot rows add a "hot" part to their ids, so an edition found in both
                        // lists still gets two distinct ids.
                        id("hot", bean.id)
                        name(bean.editionName)
                        // Rows are compared by code, so an edition in both lists shows as checked
                        // in both sections.
                        checked(selected?.code == bean.id)
                        clickListener {
                            callback(bean.toCodeName())
                        }
                    })
                }
            }
            data.editionOnUpList?.takeIf { it.isNotEmpty() }?.let { list ->
                add(SelectTitleModel_().apply {
                    id("title_qbbb")
                    title("全部版本")
                })
                // groupBy keeps the order in which keys first appear, so editionPy values A, B, A
                // give section A with two rows, then section B.
                list.groupBy { it.editionPy }.let {
                    it.keys.forEach { key ->
                        add(SelectTitleModel_().apply {
                            // Section title ids add a prefix to the key, which keeps them apart
                            // from item ids.
                            id("title_n$key")
                            title(key)
                        })
                        it[key]?.forEach { bean ->
                            add(SelectItemModel_().apply {
                                id(bean.id)
                                name(bean.editionName)
                                checked(selected?.code == bean.id)
                                clickListener {
                                    callback(bean.toCodeName())
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
