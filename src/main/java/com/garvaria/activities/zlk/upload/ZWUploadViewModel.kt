/*
 * Submits one document upload and reports its progress through a LiveData status. commit sets
 * LOADING right away, then passes the repository a request built from the fixed ZW library type,
 * the grade's type and grade ids, the category code, the title and the content. The observer
 * callbacks then replace the status with SUCCESS, or with ERROR carrying the throwable.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.remote.mode.UploadHbbRequestBean
import com.garvaria.data.remote.mode.ZLKZWGradeBean

class ZWUploadViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository){

    /**
     * Observers see LOADING first for each commit, then SUCCESS or an ERROR that carries the
     * throwable for the UI to report.
     */
    val uploadStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun commit(
        title: String,
        content: String,
        type3: ZLKZWGradeBean,
        type4: CodeName
    ){
        uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.uploadingDoc(
            UploadHbbRequestBean(
                ZLKTYPE.ZW.id,
                type3.libType2Id,
                type3.comGradeId,
                type4.code,
                title,
                content,
                null
            ),
            newSingleObserver(
                "uploadingDoc",
                {
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                {
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                }
            )
        )
    }
}
