/*
 * Holds the load state of the grade list and the user's current selection. Loading starts on
 * construction and again on each retry. Every attempt first publishes LOADING, then SUCCESS with
 * the list or ERROR with the failure.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.DictGradeBean

class SelectGradeViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<List<DictGradeBean>>>()
    var selected: DictGradeBean? = null
    var oldGradeId: String? = null

    init {
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getGradesB(
            newSingleObserver("getGradesB",
                onSuccess = {
                    selected = it.firstOrNull { it.id == oldGradeId }
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                },
                onError = { data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it) })
        )
    }
}
