/*
 * Shows a grade button and, for the current grade, one vertical tab per subject with an Epoxy list
 * of that subject's editions below. onCreate passes the grade from the starter to the view model,
 * which stores it and starts the first load. The data LiveData then drives the load view, and on
 * success refreshUI builds the tabs and gives the controller the first subject's editions. A grade
 * picked in the dialog goes back through setGrade, whose save progress appears as a loading dialog
 * or a toast. Selecting a tab swaps the controller data to that subject's editions.
 */
package com.garvaria.activities.me.pzbb

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.EditionBean
import com.garvaria.data.remote.mode.SubAndEditionBean
import com.garvaria.databinding.MePzbbActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.ISelectGrade
import com.garvaria.helper.SelectGradeHelper
import com.garvaria.items.SelectItemModel_
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

/**
 * 修改年级、版本新页面
 */
class PZBBActivity : CommonActivity<PZBBViewModel, MePzbbActivityBinding>() {
    private val mStarter by lazy { PZBBActivityStarter(this) }
    /**
     * Built as the activity is constructed; it is an inner class, so it is tied to this activity
     * instance.
     */
    private val mController = PZBBController()

    /**
     * Replaced by a new controller on every successful load in refreshUI.
     */
    private var mNavigationController: NavigationController? = null

    /**
     * Set in onCreate before any click listener that reads it can run.
     */
    private lateinit var mSelectGrade: ISelectGrade

    override fun createViewBinding(): MePzbbActivityBinding = MePzbbActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.recycler.setController(mController)

        //绑定选择年级监听
        mSelectGrade = SelectGradeHelper.bindSelectGradeFragment(supportFragmentManager)

        //获取传进来的值
        mViewModel.setGrade(mStarter.grade)

        mBinding.btnClose.setOnSingleClickListener {
            onBackPressed()
        }

        //选择年级
        mBinding.btnGrade.setOnSingleClickListener {
            // The !! holds because setGrade in onCreate stores a grade synchronously on its first
            // call. The picked grade goes to setGrade, which now saves it to the user before
            // reloading.
            mSelectGrade.showDialog(mViewModel.grade.value!!) {
                mViewModel.setGrade(it)
            }
        }

        mBinding.viewLoad.setListener {
            // Retry from the load view reloads subjects for the grade already stored.
            mViewModel.loadData()
        }

        //绑定年级修改监听，用于修改界面
        mViewModel.grade.observe(this) {
            // Registered after setGrade, so LiveData delivers the stored grade once the activity
            // is active and the button shows the initial grade.
            mBinding.btnGrade.text = it.name
        }

        //绑定数据监听
        mViewModel.data.observe(this, mObserver)

        //修改年级观察后的界面修改
        mViewModel.updateGradeStatus.observe(this) {
            when (it?.status) {
                null -> {}
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("修改年级中...")
                }

                // The view model replaces the grade only on success, so after an error the button
                // and list keep the old grade.
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }

                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                }
            }
        }
    }

    /**
     * A property initializer, so it runs at construction, before onCreate, and is ready when
     * passed to observe above.
     */
    private val mObserver = Observer<SimpleLoadDataBean<List<SubAndEditionBean>>> {
        when (it?.status) {
            null -> {}
            SimpleLoadDataStatus.LOADING -> {
                mBinding.layoutContent.visibility = View.GONE
                mBinding.viewLoad.showLoad()
            }

            SimpleLoadDataStatus.SUCCESS -> {
                val data = it.data

                // An empty or null list shows the no-data text instead of tabs, so refreshUI only
                // receives a non-empty list.
                if (data.isNullOrEmpty()) {
                    mBinding.layoutContent.visibility = View.GONE
                    mBinding.viewLoad.nodata("当前年级无数据！")
                } else {
                    mBinding.layoutContent.visibility = View.VISIBLE
                    mBinding.viewLoad.done()
                    refreshUI(data)
                }
            }

            SimpleLoadDataStatus.ERROR -> {
                mBinding.layoutContent.visibility = View.GONE
                mBinding.viewLoad.loadError(it.error?.message)
            }
        }
    }

    private fun refreshUI(list: List<SubAndEditionBean>) {
        // Each successful load builds a fresh vertical navigation with one tab per subject, in
        // list order.
        val builder = mBinding.navigationView.custom().enableVerticalLayout()

        val iterator = list.map { it.subjectName }.iterator()

        while (iterator.hasNext()) {
            builder.addItem(
                createPZBBTab(iterator.next())
            )
        }

        mNavigationController = builder.build()
        // Tabs were added in list order, so the selected index is also the position in list.
        mNavigationController?.addSimpleTabItemSelectedListener(object :
            SimpleTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                mController.setData(list[index].editions)
            }
        })

        // Shows the first subject's editions at once; a null list is treated by buildModels as
        // nothing to build.
        mController.setData(list.firstOrNull()?.editions)
    }

    inner class PZBBController : TypedEpoxyController<List<EditionBean>?>() {
        override fun buildModels(data: List<EditionBean>?) {
            if (data.isNullOrEmpty()) {
                return
            }

            val iterator = data.iterator()
            var index = 0

            while (iterator.hasNext()) {
                val edition = iterator.next()
                // Ids are positions 0 to n-1, unique within one subject's list; rows start
                // unchecked.
                SelectItemModel_().id(index)
                    .name(edition.editionName)
                    .checked(false)
                    .clickListener {

                    }.addTo(this)

                index++
            }

        }
    }
}
