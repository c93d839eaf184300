/*
 * Fetches the subject list as soon as it is created and publishes each load step through `data`.
 * It also holds the previous subject id and the current choice for the activity.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus

class SelectSubjectViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    var oldSubjectId: String? = null
    var selected: CodeName? = null
    val data = MutableLiveData<SimpleLoadDataBean<List<CodeName>>>()

    init {
        loadData()
    }

    fun loadData() {
        // Posting LOADING first clears any earlier list or error from the view.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING, null, null)
        mDataRepository.getDictSubject(newSingleObserver("getDictSubject", {
            // Replaces any earlier choice with the entry whose code equals `oldSubjectId`, or null
            // if none matches. This is set before SUCCESS is posted, so observers already see it.
            selected = it.find { it.code == oldSubjectId }
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it, null)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
        }))
    }
}
