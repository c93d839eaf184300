/*
 * Holds the current grade and the load state of its subjects and editions. On its first call,
 * setGrade only stores the grade and loads. Later calls save the new grade to the user through the
 * repository and report progress through updateGradeStatus. Only on success do they replace grade
 * and reload. loadData posts LOADING, then SUCCESS or ERROR, into data for the stored grade.
 */
package com.garvaria.activities.me.pzbb

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.SubAndEditionBean
import com.garvaria.helper.SingleLiveEvent

class PZBBViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * 当前年级
     */
    val grade = MutableLiveData<CodeName>()

    /**
     * 状态数据
     */
    val data = MutableLiveData<SimpleLoadDataBean<List<SubAndEditionBean>>>()

    /**
     * Kept separate from data so the activity can show grade-save progress as a dialog or toast
     * without changing the list's load view.
     */
    val updateGradeStatus = SingleLiveEvent<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * 设置年级数据
     */
    fun setGrade(grade: CodeName) {
        // The first call stores the grade and loads. Later calls save the grade to the user
        // first.
        if (this.grade.value == null) {
            this.grade.value = grade

            //加载数据
            loadData()
        } else {
            // LOADING is posted before the request starts, so the activity shows its loading
            // dialog right away.
            updateGradeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
            // gradeType is kept until the refreshed profile brings the new one.
            mDataRepository.updateUserGrade(grade.code, grade.name, mDataRepository.getUserInfo()?.gradeType ?: "",
                newSingleObserver("updateUserGrade", {
                    mDataRepository.refreshUserInfo()
                    // The grade is replaced only after the save succeeds, so after an error the
                    // old grade stays and loadData keeps using it.
                    this.grade.value = grade
                    updateGradeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                    // Runs after the grade is assigned because loadData reads grade.value.
                    loadData()
                }, {
                    updateGradeStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                }))
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        // The !! requires setGrade to have run first; the activity calls it in onCreate, before
        // any retry can call this.
        mDataRepository.getSubAndEdition(grade.value!!.code,
            newSingleObserver("getSubAndEdition", {
                data.value = SimpleLoadDataBean(
                    SimpleLoadDataStatus.SUCCESS, it
                )
            }, {
                data.value = SimpleLoadDataBean(
                    SimpleLoadDataStatus.ERROR, error = it
                )
            }))
    }
}
