/*
 * Loads the upload-record list from the repository and publishes each phase on data as a
 * SimpleLoadDataBean2. Loading starts in init, so the request is already running when the activity
 * first observes data.
 */
package com.garvaria.activities.me.scjl

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean2
import com.garvaria.data.bean.SimpleLoadDataStatus2
import com.garvaria.data.remote.mode.UploadRecordBean

class SCJLViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean2<List<UploadRecordBean>>>()

    init {
        loadData()
    }

    fun loadData() {
        // LOADING is posted before the request starts, so observers show progress on the first
        // load and on every retry.
        data.value = SimpleLoadDataBean2(
            status = SimpleLoadDataStatus2.LOADING
        )
        mDataRepository.getUploadingRecords(
            newSingleObserver(
                "getUploadingRecords",
                { beans: List<UploadRecordBean> ->
                    data.value = SimpleLoadDataBean2(
                        status = if (beans.isEmpty()) SimpleLoadDataStatus2.NODATA else SimpleLoadDataStatus2.SUCCESS,
                        data = beans
                    )
                },
                { error: Throwable ->
                    data.value = SimpleLoadDataBean2(
                        status = SimpleLoadDataStatus2.ERROR,
                        error = error
                    )
                }
            )
        )
    }
}
