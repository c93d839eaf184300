/*
 * Keeps a list of chosen photos as LiveData and submits a document upload, reporting progress
 * through a second LiveData. The photo list can only be changed by appending or removing entries.
 * commit does not read the photo list: it builds the request from its own arguments and the
 * uploaded image URLs. It sets LOADING first, then SUCCESS or ERROR from the repository callback.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.remote.mode.UploadHbbRequestBean

class HBBUploadViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * The list starts as null rather than empty. addPhotoList treats null as empty, while
     * removePhoto leaves a null list as null.
     */
    val photoList = MutableLiveData<List<ImageUploadBean>?>(null)
    val uploadStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun removePhoto(bean: ImageUploadBean) {
        // Removes every entry equal to bean, so duplicate entries all go at once.
        photoList.value = photoList.value?.filter { it != bean }
    }

    fun addPhotoList(list: List<ImageUploadBean>) {
        photoList.value = (photoList.value ?: emptyList()) + list
    }

    fun commit(
        title: String,
        content: String,
        type: ZLKTYPE,
        type2: CodeName,
        type3: CodeName,
        list: List<ImageUploadResult>
    ) {
        uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // Only each result's url is sent, in list order, and the fourth argument is always null.
        val data = UploadHbbRequestBean(type.id, type2.code, type3.code, null, title, content, list.map { it.url }.toMutableList())
        mDataRepository.uploadingDoc(
            data,
            newSingleObserver("uploadingDoc",
                {
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                {
                    // The throwable is kept with ERROR so observers can show why the upload
                    // failed.
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                })
        )
    }

}
