/*
 * Fetches upload info for one id and type and publishes it to observers through LiveData as a
 * loading, success or error state. Callers call init first, which stores the pair and starts the
 * request. Calling loadData again re-sends the request with the stored pair.
 */
package com.garvaria.activities.me.scjl

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.UploadDocInfoBean

class WebUploadViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var type = ""
    var id = ""

    val data = MutableLiveData<SimpleLoadDataBean<UploadDocInfoBean>>()

    fun init(id: String, type: String) {
        this.id = id
        this.type = type
        this.loadData()
    }

    fun loadData() {
        // LOADING is posted before the request so observers can show progress. The observer then
        // replaces it with SUCCESS holding the result, or with ERROR holding the throwable and no
        // data.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getUploadingInfo(
            id,
            type,
            newSingleObserver(tag = "getUploadingInfo", onSuccess = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            }, onError = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
            })
        )
    }
}
