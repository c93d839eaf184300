/*
 * Loads the grade list as soon as the view model is created, reads the user's current grade id and
 * preselects the matching entry, then sends the chosen grade back through the repository. The list
 * and the save each report LOADING followed by SUCCESS or ERROR on their own LiveData, so the
 * screen watches data for the list and updateStatus for the save.
 */
package com.garvaria.activities.me.setting

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.DictGradeBean

//  文件说明：选择年级VM

class SelectGradeViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    val data = MutableLiveData<SimpleLoadDataBean<List<DictGradeBean>>>()

    // 我之前的年级id
    var oldGradeId: String? = null


    // 选中的
    var selected: DictGradeBean? = null
    val updateStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    init {
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // The user's grade id is read only after the list arrives, so selected stays null when
        // user info is null or no item id matches it.
        mDataRepository.getGradesB(newSingleObserver("getGradesB", { list ->
            val userInfo = mDataRepository.getUserInfo()
            oldGradeId = userInfo?.gradeId
            selected = list.firstOrNull { item -> item.id == oldGradeId }
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, list)
        }, { e ->
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, e)
        }))
    }

    fun updateUserGrade() {
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // Needs selected to be set, either by loadData finding a match or by the screen; if it is
        // still null, the non-null assertion throws NullPointerException before any LOADING result
        // is followed by a request.
        mDataRepository.updateUserGrade(selected!!.id, selected!!.gradeName, selected!!.gradeType, newSingleObserver("updateUserGrade", {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, { e ->
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, e)
        }))
    }

}
