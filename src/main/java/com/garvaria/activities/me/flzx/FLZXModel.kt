/*
 * Loads welfare info into data and sends a sign request, each time posting LOADING and then
 * SUCCESS or ERROR to LiveData for observers. Loading starts as soon as the model is built, and a
 * successful sign loads the info again.
 */
package com.garvaria.activities.me.flzx

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.WelfareInfoBean

class FLZXModel  (
        dataRepository: DataRepository
): BaseViewModel(dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<WelfareInfoBean>>()
    /**
     * Tracks only the sign request and carries its throwable on failure; the loaded info itself
     * stays in data.
     */
    val signStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    init {
        loadData()
    }

    fun loadData(){
        // LOADING is posted before the request, so observers see it until a callback replaces it.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getWelfareInfo(
                newSingleObserver<WelfareInfoBean>("getFLZXData", {
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,it)
                },{
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR,error = it)
                })
        )
    }

    fun sign(){
        signStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.sign(
                newSingleObserver<Any>("sign",{
                    signStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                    // Reloads so that data shows the state after signing; signStatus reads SUCCESS
                    // before the reload begins.
                    loadData()
                },{signStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)})
        )
    }
}
