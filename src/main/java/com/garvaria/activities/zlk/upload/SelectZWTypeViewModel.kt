/*
 * Loads the grade and theme list through the repository and publishes it as LiveData with a
 * loading, success or error state. It also holds the grade and theme the user has picked.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.ZLKZWGradeBean
import com.garvaria.data.remote.mode.ZLKZWSelectTypeBean

class SelectZWTypeViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<List<ZLKZWSelectTypeBean>>>()

    //选择类型3
    var selectType3: ZLKZWGradeBean? = null

    //选择类型4
    var selectType4: CodeName? = null

    /**
     * Loading starts when the view model is created, so the screen gets data without asking for
     * it.
     */
    init {
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getZLKZWSelectData(
            newSingleObserver("getZLKZWSelectData", {
                // Defaults to the first grade, or to null when the list is empty; the grade is set
                // before data is published so the first rebuild already shows it.
                selectType3 = it.firstOrNull()?.codeName
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data = it)
            }, {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }
}
