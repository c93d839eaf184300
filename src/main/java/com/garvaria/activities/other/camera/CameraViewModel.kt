/*
 * Compresses photos passed in as Uris and keeps the resulting files in a LiveData list. addPhoto
 * pushes a Uri into an emitter captured by the Flowable. The pipeline built in init compresses the
 * image on the io scheduler and deletes the source file. It then appends the compressed file to
 * photoList on the main thread. removePhoto edits the same list, and onCleared disposes the
 * pipeline.
 */
package com.garvaria.activities.other.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.utils.L
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.DestinationConstraint
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class CameraViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    val photoList = MutableLiveData<List<File>>()
    /**
     * Set when the Flowable is subscribed in init; until then it is null and addPhoto ignores the
     * Uri.
     */
    private var sub: FlowableEmitter<Uri>? = null

    private val disposable = CompositeDisposable()
    /**
     * With DROP, any Uri emitted while downstream has no outstanding demand is discarded.
     */
    private val flowable = Flowable.create({ sub: FlowableEmitter<Uri> ->
        this.sub = sub
    }, BackpressureStrategy.DROP)
        .subscribeOn(AndroidSchedulers.mainThread())

    init {
        disposable.add(
            flowable.observeOn(Schedulers.io())
                .map {
                    var originFile = File(it.path!!)
                    // For /dir/IMG_1.jpg this gives /dir/IMG_1compressed.jpg.
                    val compressedOutputPath =
                        originFile.parent!! + File.separator + File(originFile.path).nameWithoutExtension + "compressed.jpg"
                    val compressedFile = File(compressedOutputPath)

                    // Each constraint is reapplied until it reports satisfied: first a re-encode
                    // to 612x816 JPEG at quality 80, then placement at compressedFile.
                    var result =
                        listOf(
                            DefaultConstraint(612, 816, Bitmap.CompressFormat.JPEG, 80),
                            DestinationConstraint(compressedFile)
                    ).fold(originFile) { imageFile, constraint ->
                        var result = imageFile
                        while (!constraint.isSatisfied(result)) {
                            result = constraint.satisfy(result)
                        }
                        result
                    }

                    // The source is deleted only after compression has finished, and any exception
                    // from delete is swallowed.
                    kotlin.runCatching {
                        originFile.delete()
                    }
                    result
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A new list is built so photoList receives a fresh instance; setting value is
                    // allowed here because this runs on the main thread.
                    val newPhotoList = mutableListOf<File>()
                    photoList.value?.let { newPhotoList.addAll(it) }

                    newPhotoList.add(it)
                    photoList.value = newPhotoList
                }, {
                    L.e(it.message)
                })
        )
    }

    fun addPhoto(uri: Uri) {
        sub?.onNext(uri)
    }

    fun removePhoto(position: Int) {
        val newList = photoList.value?.toMutableList()
        newList?.removeAt(position)
        photoList.value = newList
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
