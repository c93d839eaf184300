/*
 * Loads the bound parent's info and sends the unbind request, reporting the progress of each
 * through its own LiveData for ParentInfoActivity. Each call first posts LOADING, and the
 * repository observer then replaces it with SUCCESS or ERROR.
 */
package com.garvaria.activities.me.jzbd

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.SimpleLoadDataStatus.ERROR
import com.garvaria.data.bean.SimpleLoadDataStatus.LOADING
import com.garvaria.data.bean.SimpleLoadDataStatus.SUCCESS
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ParentInfoBean

class ParentInfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean<ParentInfoBean>>()
    val relieveBindStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * Loading starts on creation, so the activity's first observer sees LOADING or a result
     * without calling loadData itself.
     */
    init {
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(LOADING)
        mDataRepository.getParentInfo(newSingleObserver("getParentInfo", {
            data.value = SimpleLoadDataBean(SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(ERROR, error = it)
        }))
    }

    fun relieveBind() {
        relieveBindStatus.value = StatusWithThrowableBean(LOADING)

        // SUCCESS carries no payload, because the activity only needs the status in order to
        // navigate away.
        mDataRepository.relieveBind(newSingleObserver("relieveBind", {
            relieveBindStatus.value = StatusWithThrowableBean(SUCCESS)
        }, {
            relieveBindStatus.value = StatusWithThrowableBean(ERROR, it)
        }))
    }
}
