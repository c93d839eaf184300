/*
 * Holds the path the camera writes to. After a successful capture, it compresses that photo on a
 * background coroutine and publishes the compressed file's path through a SingleLiveEvent.
 */
package com.garvaria.helper

import android.content.Context
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenCameraViewModel(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val image = SingleLiveEvent<String>()

    var cameraImagePath: String? = null
        set(value) {
            // Clearing the old result first keeps a stale path from reaching observers of the next
            // capture.
            image.value = null
            field = value
        }

    fun cameraSuccess(context: Context) {
        if (cameraImagePath != null) {
            val file = File(cameraImagePath!!)
            val compressedImageFile =
                File(file.parent!! + File.separator + file.nameWithoutExtension + "compressed.jpg")

            GlobalScope.launch {

                val resultFile = try {
                    Compressor
                        .compress(context, file) {
                            default()
                            destination(compressedImageFile)
                        }
                } catch (e: Exception) {
                    // If compression fails, the coroutine ends and no path is posted.
                    return@launch
                }

                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    image.value = resultFile.absolutePath
                }
            }

        }
    }
}
