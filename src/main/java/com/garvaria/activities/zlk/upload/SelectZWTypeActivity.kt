/*
 * Shows a two-level picker: first a list of grades, then the themes that belong to the chosen
 * grade. SelectZWTypeViewModel loads the data, and an Epoxy controller builds the rows from it.
 * The chosen grade and theme live in the view model as selectType3 and selectType4. Each click
 * changes them and calls refreshList, which sends the current data back to the controller so the
 * check marks are rebuilt. The done button needs both choices before it starts the upload screen
 * for a result, and a RESULT_OK from that screen closes this one too.
 */
package com.garvaria.activities.zlk.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ZLKZWSelectTypeBean
import com.garvaria.databinding.ZlkUploadSelectTypeActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.SelectItemModel_
import com.garvaria.items.SelectTitleModel_

class SelectZWTypeActivity : CommonActivity<SelectZWTypeViewModel, ZlkUploadSelectTypeActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectZWTypeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Declared as an inner class so the controller can read and write the view model's selection
     * while it builds rows.
     */
    val mController = ZWTypeListController()

    override fun createViewBinding(): ZlkUploadSelectTypeActivityBinding = ZlkUploadSelectTypeActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn( mBinding.topBar.toolbar)

        mBinding.recycler.setController(mController)

        // The retry action on the loading view runs the same load again.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        // A null value is ignored; otherwise bindView receives the loading view and the content
        // layout, and the loaded list goes to the controller.
        mViewModel.data.observe(this, {
            if (it != null) {
                it.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                    mController.setData(data)
                }
            }
        })

        mBinding.btnDone.setOnSingleClickListener {
            done()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the upload screen returns RESULT_OK, this picker closes too
        // instead of staying on top.
        if (resultCode == RESULT_OK && requestCode == ZWUploadActivityStarter.REQUEST_CODE) {
            finish()
        }
    }

    /**
     * Rebuilds the rows from the list already loaded, without fetching it again; if nothing has
     * loaded yet, buildModels gets null and adds no rows.
     */
    internal fun refreshList() {
        mController.setData(mViewModel.data.value?.data)
    }

    /**
     * The grade is checked before the theme, so when both are missing only the grade prompt is
     * shown.
     */
    private fun done() {
        //选择类型3
        val selectType3 = mViewModel.selectType3
        if (selectType3 == null) {
            showToast("请选择年级")
            return
        }

        //选择类型4
        val selectType4 = mViewModel.selectType4
        if (selectType4 == null) {
            showToast("请选择主题")
            return
        }

        ZWUploadActivityStarter.startActivityForResult(this, selectType3, selectType4)
    }

    inner class ZWTypeListController : TypedEpoxyController<List<ZLKZWSelectTypeBean>>() {
        override fun buildModels(data: List<ZLKZWSelectTypeBean>?) {
            if (data == null) {
                return
            }

            //年级选择
            val title1 = SelectTitleModel_()
                .id("title_1")
                .title("年级选择")
            add(title1)
            data.forEach { bean ->
                add(
                    SelectItemModel_().id("itemA"+bean.codeName.comGradeId).name(bean.codeName.comGradeName).checked(bean.codeName == mViewModel.selectType3).clickListener {
                        // Clicking the grade that is already checked does nothing; choosing a
                        // different grade clears the theme, because themes belong to one grade.
                        if (mViewModel.selectType3 != bean.codeName) {
                            mViewModel.selectType3 = bean.codeName
                            mViewModel.selectType4 = null
                            refreshList()
                        }
                    }
                )
            }

            //主题选择
            val title2 = SelectTitleModel_()
                .id("title_2")
                .title("主题选择")
            add(title2)
            // Themes come from the first bean whose codeName matches the selected grade; if none
            // matches or its list is null, only the title is shown. After loading, the view model
            // preselects the first grade, so its themes appear at once.
            data.firstOrNull {
                it.codeName == mViewModel.selectType3
            }?.list?.let {
                it.forEach { codeName ->
                    add(
                        SelectItemModel_().id("itemB"+codeName.code).name(codeName.name).checked(codeName == mViewModel.selectType4).clickListener {
                            // Same rule as for grades: re-clicking the checked theme skips the
                            // rebuild.
                            if (mViewModel.selectType4 != codeName) {
                                mViewModel.selectType4 = codeName
                                refreshList()
                            }
                        }
                    )
                }
            }
        }
    }
}
