/*
 * Loads a single ZXInfo by typeId and id and publishes the request state in data as a
 * SimpleLoadDataBean: LOADING, then SUCCESS or ERROR.
 */
package com.garvaria.activities.wk.zx

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.ZXInfo

class ZXViewModel(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<ZXInfo>>()

    fun loadData(typeId: String, id: String) {
        // Each call first resets data to LOADING. The success or error callback then replaces it
        // with the ZXInfo or the throwable.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getZXInfo(typeId, id, newSingleObserver("getZXInfo", {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }
}
