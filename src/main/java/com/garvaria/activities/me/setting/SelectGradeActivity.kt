/*
 * Lets the user pick a grade from a grouped list, then saves it, moves on to school selection, or
 * closes. The view model holds the loaded grade list, the current selection, the previously saved
 * grade id and an update status. The activity observes the list and the status, and the Epoxy
 * controller rebuilds its rows each time setData receives the list and the selection. Starter
 * flags decide the toolbar style, the button label, whether skipping is offered and whether
 * closing opens the main screen. Confirming an unchanged grade skips the update call; a changed
 * grade continues only after the update status reports SUCCESS.
 */
package com.garvaria.activities.me.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictGradeBean
import com.garvaria.databinding.MeSelectGradeActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.selectItem
import com.garvaria.items.selectTitle
import androidx.lifecycle.Observer
import com.airbnb.epoxy.Typed2EpoxyController

class SelectGradeActivity : CommonActivity<SelectGradeViewModel, MeSelectGradeActivityBinding>() {

    /**
     * Built lazily, so it is first created on use inside onCreate, after the activity instance
     * exists.
     */
    private val mStarter by lazy {
        SelectGradeActivityStarter(this)
    }

    override fun createViewBinding() = MeSelectGradeActivityBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A skippable screen gets no back button on its toolbar; back presses go to onBackPressed,
        // which ends the flow the same way as skipping.
        if (mStarter.isCanIgnore) {
            setSupportActionBar(mBinding.toolbar)
        } else {
            showToolbarWithBackBtn(mBinding.toolbar)
        }

        if (mStarter.isNextToSelectSchool) {
            mBinding.btnDone.text = "下一步"
        } else {
            mBinding.btnDone.text = "确定"
        }

        mBinding.btnIgnore.isVisible = mStarter.isCanIgnore
        // Does the same as toEnd: it opens the main screen only when isToMain is set, then closes.
        mBinding.btnIgnore.setOnSingleClickListener {
            if (mStarter.isToMain) {
                AppConfig.startMainActivity(this)
            }
            finish()
        }

        // The controller is attached before any data exists; rows appear once the data observer
        // calls setData.
        mBinding.recycler.setController(mController)

        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mViewModel.data.observe(this, Observer {
            it?.let {
                // Passes the current selection along with the list, so a reload keeps the checked
                // row.
                it.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                    mController.setData(data, mViewModel.selected)
                }
            }

        })

        mViewModel.updateStatus.observe(this, Observer {
            when (it?.status) {
                null -> {}
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("更新中...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    // Resetting to null lets the null branch absorb any redelivery of the last
                    // value, so navigation or a toast is not repeated when the observer is
                    // attached again.
                    mViewModel.updateStatus.value = null
                    hideLoading()
                    if (mStarter.isNextToSelectSchool) {
                        // Within this class, updateUserGrade is called only after the done
                        // button's null check, so selected is non-null here.
                        SelectSchoolActivityStarter.startActivityForResult(
                            this,
                            mViewModel.selected!!,
                            mStarter.isCanIgnore
                        )
                    } else {
                        toEnd()
                    }
                }

                SimpleLoadDataStatus.ERROR -> {
                    mViewModel.updateStatus.value = null
                    hideLoading()
                    showToast(it?.error?.message)
                }
            }
        })

        mBinding.btnDone.setOnSingleClickListener {
            if (mViewModel.selected == null) {
                showToast("请选择年级")
            } else {
                // An unchanged grade skips the server update and goes straight to the next step.
                if (mViewModel.oldGradeId == mViewModel.selected?.id) {
                    if (mStarter.isNextToSelectSchool) {
                        SelectSchoolActivityStarter.startActivityForResult(
                            this,
                            mViewModel.selected!!,
                            mStarter.isCanIgnore
                        )
                    } else {
                        toEnd()
                    }
                } else {
                    mViewModel.updateUserGrade()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from school selection ends this screen; a cancelled result leaves the
        // user here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the school selection screen
                SelectSchoolActivityStarter.REQUEST_CODE -> toEnd()
            }
        }
    }

    override fun onBackPressed() {
        // In a skippable flow, back finishes the step instead of just returning, opening the main
        // screen when isToMain is set.
        if (mStarter.isCanIgnore) {
            toEnd()
        } else {
            super.onBackPressed()
        }
    }

    private fun toEnd() {
        if (mStarter.isToMain) {
            AppConfig.startMainActivity(this)
        }
        finish()
    }


    private fun select(gradeBean: DictGradeBean) {
        mViewModel.selected = gradeBean
        // Rows can only be clicked after the data observer has filled them, so the loaded value
        // exists here.
        val loaded = mViewModel.data.value!!
        mController.setData(loaded.data, gradeBean)
    }

    /**
     * Initialized at construction even though it is declared after onCreate, so it is ready when
     * onCreate attaches it.
     */
    private val mController = GradeController { gradeBean ->
        select(gradeBean)
    }

    class GradeController constructor(val callback: (DictGradeBean) -> Unit) :
        Typed2EpoxyController<List<DictGradeBean>, DictGradeBean?>() {
        override fun buildModels(data: List<DictGradeBean>?, selected: DictGradeBean?) {
            if (data != null) {
                // mutableMapOf keeps insertion order, so sections follow first appearance:
                // gradeType values 2, 1, 2 produce section "2" holding two items, then section
                // "1".
                val allLevelGrade = mutableMapOf<String, MutableList<DictGradeBean>>()
                for (grade in data) {
                    allLevelGrade.getOrPut(grade.gradeType) { mutableListOf() }.add(grade)
                }
                for (nameListPair in allLevelGrade) {
                    // An unrecognized type code still forms a section, only with an empty title.
                    val levelName = when (nameListPair.key) {
                        "1" -> "小学"
                        "2" -> "初中"
                        "3" -> "高中"
                        else -> ""
                    }

                    selectTitle {
                        id("title_${nameListPair.key}")
                        title(levelName)
                    }
                    nameListPair.value.forEach {
                        selectItem {
                            id(it.id)
                            name(it.gradeName)
                            // The checked state comes from equality with the view model's
                            // selection; a click calls select, which stores the new choice and
                            // rebuilds the rows.
                            checked(selected == it)
                            clickListener {
                                callback(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
