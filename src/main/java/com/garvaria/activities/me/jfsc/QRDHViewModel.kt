/*
 * Exposes the repository's user LiveData and runs the jfdh request, reporting its progress through
 * dhStatus as LOADING, then as SUCCESS or as ERROR carrying the throwable.
 */
package com.garvaria.activities.me.jfsc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.UserEntity

class QRDHViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val userInfo: LiveData<UserEntity?> = mDataRepository.getUserLiveData()
    val dhStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    fun dh(id: String, number: Int) {
        // Set synchronously before the request starts, so observers see LOADING before either
        // result.
        dhStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // Each result replaces dhStatus, so only the latest state is kept; calling dh again
        // restarts the cycle from LOADING.
        mDataRepository.jfdh(id, number, newSingleObserver("jfdh", onSuccess = {
            dhStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, onError = {
            dhStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
        }))
    }
}
