/*
 * Runs a batch image upload in a coroutine and publishes its progress through uploadState and the
 * result list through completeImages. Status moves from UPLOADING to SUCCEED, or to ERROR when an
 * OSSUploadException is thrown. The result list is a SingleLiveEvent, while uploadState keeps the
 * latest status.
 */
package com.garvaria.helper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.UploadImageStatus
import com.garvaria.data.helper.OSSUploadException
import com.garvaria.data.helper.OSSUploadProgressCallback
import java.io.File
import kotlinx.coroutines.launch

class UploadImageViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {
    val uploadState = MutableLiveData<UploadImageStatus>()
    val completeImages = SingleLiveEvent<List<ImageUploadResult>>()
    fun upload(files:List<File>) {
        val imageNumber = files.size
        // UPLOADING with 0 progress and 0 completed is published first, so the dialog opens before
        // the first callback arrives.
        uploadState.value = UploadImageStatus(UploadImageStatus.Status.UPLOADING,0,imageNumber,0)
        lifecycleScope.launch {
            try{
                val result = mDataRepository.uploadImage(files,object : OSSUploadProgressCallback{
                    // Each repository callback replaces the whole status, so the counters show the
                    // latest report.
                    override fun progress(progress: Int, completeNumber: Int) {
                        uploadState.value = UploadImageStatus(UploadImageStatus.Status.UPLOADING,progress,imageNumber,completeNumber)
                    }
                })
                // On success the count is forced to imageNumber of imageNumber at 100, and the
                // result list is attached to the status and also posted on its own.
                uploadState.value = UploadImageStatus(UploadImageStatus.Status.SUCCEED,100,imageNumber,imageNumber,result)
                completeImages.value = result
            }catch (e:OSSUploadException) {
                e.printStackTrace()
                uploadState.value = UploadImageStatus(UploadImageStatus.Status.ERROR,100,0,imageNumber,error = e)
            }
        }
    }
}
