/*
 * Sends a nickname change through the data repository and reports it via updateStatus, which goes
 * from LOADING to SUCCESS, or to ERROR carrying the throwable.
 */
package com.garvaria.activities.me.info

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean

class InputNickNameViewModel constructor(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val updateStatus = MutableLiveData <StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun updateNickName(nickName: String) {
        // Set before the request starts, so each call first resets observers to LOADING, whatever
        // the previous result was.
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.updateUserNickName(nickName, newSingleObserver(tag = "updateUser",
            onSuccess = {
                updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            },
            onError = {
                updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            }))
    }

}
