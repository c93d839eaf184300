/*
 * Holds the document id and type, and publishes each load as LOADING and then SUCCESS with the
 * bean or ERROR with the error. Only the data LiveData is set, so observers see the state changes
 * in that order.
 */
package com.garvaria.activities.me.scjl

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.UploadDocInfoBean

class DocUploadViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var type = ""
    var id = ""
    val data = MutableLiveData<SimpleLoadDataBean<UploadDocInfoBean>>()
    /**
     * Must be called before loadData, since loadData reads the stored id and type.
     */
    fun init(id: String, type: String) {
        this.id = id
        this.type = type
        loadData()
    }

    fun loadData() {
        // LOADING is set first on every call, including retries, so the view resets before the
        // request answers.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getUploadingInfo(
            id,
            type,
            newSingleObserver("getUploadingInfo",
                { bean ->
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, bean)
                },
                { error ->
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, error)
                })
        )
    }


}
