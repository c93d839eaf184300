/*
 * Loads DHSCDataBean commodity data page by page, exposing it through data and the load state
 * through status. loadData runs on creation, always fetches page 1 and replaces data. loadMore
 * requests the page after pageIndex, appends its records to the current list, then reassigns data
 * so observers are notified.
 */
package com.garvaria.activities.me.jfsc

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.DHSCDataBean

class DHSCViewModel constructor(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val data = MutableLiveData<DHSCDataBean>()

    /**
     * Last page loaded successfully. Only a successful loadMore advances it, so after an error the
     * next loadMore asks for the same page again.
     */
    var pageIndex = 1

    val status = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    init {
        loadData()
    }

    fun loadData() {
        status.value = StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        mDataRepository.getDHSCData(
            1,
            observer = newSingleObserver(tag = "getDHSCData",
                onSuccess = {
                    pageIndex = 1
                    data.value = it
                    status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                },
                onError = {
                    status.value = StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                })
        )
    }

    fun loadMore() {
        status.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        mDataRepository.getDHSCData(
            pageIndex + 1,
            observer = newSingleObserver(tag = "getDHSCData",
                onSuccess = {
                    pageIndex++
                    with(data.value) {
                        // Appends to the current value. If no first load has succeeded, data.value
                        // is null and the new records are discarded, although pageIndex has
                        // already advanced.
                        this?.commodityInfoList?.records =
                            this?.commodityInfoList?.records.orEmpty() + it.commodityInfoList.records
                    }
                    data.value = data.value
                    // fewer than 30 new records means there is nothing more to load
                    status.value = StatusWithThrowableBean(
                        if (it.commodityInfoList.records.isNullOrEmpty() || it.commodityInfoList.records.size<30) LoadDataStatus.SUCCEED_LOADMORE_NO_DATA else LoadDataStatus.SUCCEED_LOADMORE
                    )
                },
                onError = {
                    status.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
                })
        )
    }
}
