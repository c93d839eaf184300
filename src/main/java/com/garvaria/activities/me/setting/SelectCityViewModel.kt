/*
 * Loads the city map from the repository and exposes it as a status bean: LOADING first, then
 * SUCCESS with the map or ERROR with the failure. Loading starts at construction, and the activity
 * calls loadData again to retry.
 */
package com.garvaria.activities.me.setting

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.DictCityBean

class SelectCityViewModel(dataRepository: DataRepository) : BaseViewModel(
        dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<Map<String, List<DictCityBean>>>>()

    init {
        loadData()
    }

    fun loadData() {
        // LOADING is set before the request, so a retry shows the loading state again.
        data.value = SimpleLoadDataBean(
                SimpleLoadDataStatus.LOADING)
        mDataRepository.getCityList(newSingleObserver("getCityList", {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }
}
