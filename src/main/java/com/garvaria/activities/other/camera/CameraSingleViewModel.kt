/*
 * Turns a camera Uri into a compressed JPEG on an IO thread, then publishes the resulting file.
 * photo starts as null, and addPhoto sets it on the main thread once compression ends.
 */
package com.garvaria.activities.other.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.DestinationConstraint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class CameraSingleViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val photo = MutableLiveData<File?>(null)


    fun addPhoto(u: Uri) {
        Single.just(u)
            .observeOn(Schedulers.io())
            .map { uri ->
                //压缩并转换为jpg
                val path = uri.path!!
                // The Uri must carry a file path; if path is null, the !! throws and the Single
                // fails instead of emitting.
                val source = File(path)
                val filename = source.nameWithoutExtension
                // The output goes beside the source with a suffix, for example /x/IMG.png becomes
                // /x/IMGcompressed.jpg.
                val target = source.parent!! + File.separator + filename + "compressed" + ".jpg"
                val destination = File(target)
                val compressConstraints = listOf(
                    DefaultConstraint(width = 612, height = 816, format = Bitmap.CompressFormat.JPEG, quality = 80),
                    DestinationConstraint(destination)
                )
                var file = source
                // Each constraint runs repeatedly until it reports satisfied, in list order, so
                // resizing and JPEG encoding finish before the result is written to destination;
                // file always holds the latest output.
                compressConstraints.forEach {
                    while (!it.isSatisfied(file))
                        file = it.satisfy(file)
                }
                //删除原文件
                try {
                    // Only the compressed copy is kept, and any failure to delete the source is
                    // ignored.
                    source.delete()
                } catch (e: Throwable) {
                }
                file
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(newSingleObserver("photo", {
                photo.value = it
            }))
    }

}
