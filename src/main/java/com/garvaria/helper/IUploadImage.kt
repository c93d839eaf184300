/*
 * Declares uploading several files, scoped to a lifecycle owner, with the ImageUploadResult list
 * delivered to the observer.
 */
package com.garvaria.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garvaria.data.bean.ImageUploadResult
import java.io.File

interface IUploadImage {
    fun uploadImages(
        lifecycleOwner: LifecycleOwner,
        dataList: List<File>,
        observer: Observer<List<ImageUploadResult>>
    )
}
