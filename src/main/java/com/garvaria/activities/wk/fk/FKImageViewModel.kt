/*
 * Holds the two captured image paths and the submit status for the photo screen. setImageA and
 * setImageB each publish a new FKImageData that keeps the other path. commit publishes LOADING and
 * then SUCCESS or ERROR on commitInfo, around the repository call.
 */
package com.garvaria.activities.wk.fk

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean

class FKImageViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val images = MutableLiveData<FKImageData?>()

    val commitInfo = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>?>()

    fun setImageA(path: String) {
        // For example, if images holds (null, "b.jpg"), calling setImageA("a.jpg") publishes
        // ("a.jpg", "b.jpg").
        images.value = FKImageData(path, images.value?.imageB)
    }

    fun setImageB(path: String) {
        images.value = FKImageData(images.value?.imageA, path)
    }

    /**
     * Needs at least two entries: the URL at index 0 is sent first and the URL at index 1 second,
     * matching the upload order.
     */
    fun commit(list: List<ImageUploadResult>) {
        commitInfo.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.feekbackImage(
            list[0].url,
            list[1].url,
            newSingleObserver("feekbackImage", {
                commitInfo.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            }, {
                commitInfo.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            })
        )

    }
}
