/*
 * Runs the account-closing request and reports its progress as LiveData. Observers see LOADING
 * first, then either SUCCESS or ERROR together with the throwable.
 */
package com.garvaria.activities.me.zhaq

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean

class ZXQRViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val status = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun zx() {
        // The value is set before the repository call starts, so observers show loading before any
        // result can arrive.
        status.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.zx(newSingleObserver("zx", {
            status.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, {
            // Only the error state carries the throwable. The loading and success states are built
            // without one.
            status.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)

        }))
    }

}
