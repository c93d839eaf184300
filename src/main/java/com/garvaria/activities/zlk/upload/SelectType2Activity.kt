/*
 * Lets the user pick a second-level entry and then one of its third-level entries for the type
 * passed in through the starter, then opens the upload screen with both picks. The view model
 * loads the list and its LiveData drives bindView, which switches between the loading view and the
 * content and hands the list to the Epoxy controller. Both picks are kept in the view model; each
 * click stores the choice and rebuilds the list from the view model's current data. The done
 * button checks both picks before starting the upload screen for a result.
 */
package com.garvaria.activities.zlk.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SecondListBean
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.ZlkUploadSelectTypeActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.selectItem
import com.garvaria.items.selectTitle

class SelectType2Activity : CommonActivity<SelectType2ViewModel, ZlkUploadSelectTypeActivityBinding>() {

    private val mStarter by lazy { SelectType2ActivityStarter(this) }
    val mController = TypeListController()

    override fun createViewBinding() =
        ZlkUploadSelectTypeActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        title = "选择" + mStarter.type.title + "信息"

        mBinding.recycler.setController(mController)
        // Retrying from the loading view reloads the same type from the starter.
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.type)
        }
        mViewModel.data.observe(this, { bean ->
            bean?.let {
                it.bindView(mBinding.viewLoad, mBinding.layoutContent) { payload ->
                    mController.setData(payload)
                }
            }
        })

        // The first load starts after the observer is attached, so the LOADING state and the
        // result both reach bindView.
        mViewModel.loadData(mStarter.type)

        mBinding.btnDone.setOnSingleClickListener {
            done()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result of the upload screen closes this screen too; any other result leaves the
        // selection open for another try.
        if (resultCode == Activity.RESULT_OK && requestCode == HBBUploadActivityStarter.REQUEST_CODE) {
            finish()
        }
    }

    inner class TypeListController :
        TypedEpoxyController<List<SecondListBean>?>() {

        /**
         * A null payload builds nothing; the second section lists only the children of the entry
         * equal to selectType2, so with no match it shows just its title.
         */
        override fun buildModels(payload: List<SecondListBean>?) {
            payload?.apply {
                selectTitle {
                    id("title_1")
                    title("分类选择")
                }
                forEach {
                    selectItem {
                        // The itemA and itemB prefixes keep ids apart when a code appears in both
                        // sections.
                        id("itemA${it.codeName.code}")
                        name(it.codeName.name)
                        checked(it.codeName == mViewModel.selectType2)
                        clickListener {
                            // Clicking the entry that is already selected skips the rebuild.
                            if (mViewModel.selectType2 != it.codeName) {
                                mViewModel.selectType2 = it.codeName
                                // The old third-level pick belongs to another entry's list, so it
                                // is cleared.
                                mViewModel.selectType3 = null
                                refreshList()
                            }
                        }
                    }
                }
                selectTitle {
                    id("title_2")
                    title("主题选择")
                }
                find { it.codeName == mViewModel.selectType2 }?.list?.forEach {
                    selectItem {
                        id("itemB${it.code}")
                        name(it.name)
                        checked(it == mViewModel.selectType3)
                        clickListener {
                            if (mViewModel.selectType3 != it) {
                                mViewModel.selectType3 = it
                                refreshList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After an error the bean's list is null, so the controller is given null and builds no
     * models.
     */
    fun refreshList() {
        mController.setData(mViewModel.data.value?.data)
    }

    /**
     * Stops at the first missing pick with a toast, checking the second level before the third.
     */
    private fun done() {
        val selectType2 = mViewModel.selectType2
        if (selectType2 == null) {
            showToast("请选择类型")
            return
        }
        val selectType3 = mViewModel.selectType3
        if (selectType3 == null) {
            showToast("请选择主题")
            return
        }
        // The result comes back in onActivityResult under the starter's request code.
        HBBUploadActivityStarter.startActivityForResult(
            this,
            mStarter.type,
            selectType2,
            selectType3
        )
    }
}
