/*
 * Uploads local image files to OSS one at a time and returns each file's path paired with its URL.
 * The suspend method runs the uploads on the IO dispatcher and reports progress to the callback on
 * the main thread after each file. The first failure stops the remaining uploads and is rethrown
 * as OSSUploadException.
 */
package com.garvaria.data.helper

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.db.CoreDB
import com.garvaria.utils.L
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class OSSHelper @Inject constructor(private val ossClient: OSSClient,private val coreDB: CoreDB) {

    /**
     * 上传多张图片
     */
    suspend fun uploadImage(files: List<File>, callback: OSSUploadProgressCallback): List<ImageUploadResult> {
        try {
            return withContext(Dispatchers.IO) {
                val completeNumber = AtomicInteger()
                val all = files.size.toFloat()
                async {
                    val resultLists = ArrayList<ImageUploadResult>(files.size)
                    // Files upload in sequence, so results keep the input order. An empty list
                    // returns an empty result and never calls the callback.
                    files.forEach { file ->
                        val result = uploadImage(file)
                        withContext(Dispatchers.Main) {
                            val completed = completeNumber.incrementAndGet()
                            // Progress is a truncated percentage. With 3 files, the second
                            // completion gives 2 / 3f * 100 = 66.67, which is reported as 66.
                            callback.progress(
                                (completed / all * 100).toInt(),
                                completed
                            )
                        }
                        resultLists.add(ImageUploadResult(file.absolutePath, result))
                    }
                    return@async resultLists
                }.await()
            }
        } catch (e: ClientException) {
            e.printStackTrace()
            throw OSSUploadException(e.message ?: "未知错误")
        } catch (e: ServiceException) {
            // The service error details are logged here because the wrapping exception keeps only
            // the message.
            L.e("RequestId: ${e.requestId}")
            L.e("ErrorCode: ${e.errorCode}")
            L.e("HostId: ${e.hostId}")
            L.e("RawMessage: ${e.rawMessage}")
            throw OSSUploadException(e.message ?: "未知错误")
        } catch (th: Throwable) {
            th.printStackTrace()
            throw OSSUploadException(th.message ?: "未知错误")
        }
    }

    /**
     * 上传1张图片
     */
    private fun uploadImage(file: File): String {
        // The key combines the stored user id with nanoTime, so successive uploads get different
        // names.
        val objectKey = "app/images/android_${coreDB.userDao().getUserId()}_${System.nanoTime()}.jpg"
        val putObjectRequest = PutObjectRequest("xtdoc", objectKey, file.absolutePath)
        ossClient.putObject(putObjectRequest)
        // Returns the SDK's public URL for the key just written.
        return ossClient.presignPublicObjectURL("xtdoc", objectKey)
    }

}
