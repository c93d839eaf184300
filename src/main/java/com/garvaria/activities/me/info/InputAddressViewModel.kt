/*
 * Sends an edited address to the repository's updateUserInfo and reports the result as LOADING,
 * then SUCCESS or ERROR with the throwable, for the activity to observe.
 */
package com.garvaria.activities.me.info

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.AddressBean

class InputAddressViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val updateStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun updateAddress(addressBean: AddressBean) {
        // Set before the request starts, so the activity shows its loading dialog first. This
        // assignment must run on the main thread.
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.updateUserInfo(addressBean, newSingleObserver(tag = "updateUser", onSuccess = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, onError = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
        }))
    }

}
