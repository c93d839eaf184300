/*
 * Finds an image that Fresco has already cached on disk and copies an image file into shared
 * picture storage. getImageCacheFile returns the cached file for a URL, which can then be handed
 * to saveImageToExternal as its source. Saving goes through MediaStore above Android P and through
 * a plain file copy otherwise. Both paths report the outcome through a callback of success flag,
 * saved path and error message.
 */
package com.garvaria.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvaria.AppConfig
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {
    // 读取Fresco 已缓存到磁盘的图片文件
    suspend fun getImageCacheFile(url: String):File? {
        val pipeline = Fresco.getImagePipeline()
        var hasDiskCache = false
        // The disk-cache check runs on the Default dispatcher. The cache entry is then fetched on
        // the caller's context, keyed by the raw URL string.
        withContext(Dispatchers.Default) {
            hasDiskCache = pipeline.isInDiskCacheSync(Uri.parse(url));
        }

        if (hasDiskCache) {
            val fileCache = Fresco.getImagePipelineFactory().mainFileCache
            val resource = fileCache.getResource(SimpleCacheKey(url))
            if (resource is FileBinaryResource) {
                return resource.file
            }
        }
        // Reached when the image is not on disk or its cache resource is not file-backed.
        return null
    }


    // 适配android 10 以上使用 MediaStore保存文件
    suspend fun saveImageToExternal(context: Context, file: File, callback: (Boolean, String, String) -> Unit) {
        // Each save is named after System.nanoTime(), for example 123456789.jpg.
        val fileName = "${System.nanoTime()}.jpg"
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val resolver: ContentResolver = context.applicationContext.contentResolver
            val uriCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "GarvaRia")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // A pending entry stays hidden from other apps while its bytes are written. The
                // flag is cleared once the copy finishes.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val insertUri = resolver.insert(uriCollection, values)
            if (insertUri != null) {
                withContext(Dispatchers.IO) {
                    resolver.openOutputStream(insertUri)?.use { outStream ->
                        FileInputStream(file).use { fis ->
                            fis.copyTo(outStream)
                        }
                    }
                }
                // Resetting the flag publishes the image. The callback receives the URI path, or
                // an empty string if it has none.
                values.clear()
                values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                resolver.update(insertUri, values, null, null)
                callback(true, insertUri.path ?: "", "")
            } else {
                callback(false, "", "外部图片目录无法使用")
            }
        } else {
            // On P and below, the copy goes into the app's images folder, overwriting any file
            // with the same name, and the media scanner is then asked to index it.
            val dstFile = File(AppConfig.getImagesFolder().absolutePath + File.separator + fileName)
            withContext(Dispatchers.IO) {
                file.copyTo(dstFile, true)
            }
            MediaScannerConnection.scanFile(context, arrayOf(dstFile.absolutePath), arrayOf("image/jpeg")) { path, uri -> }
            callback(true, dstFile.absolutePath, "")
        }
    }
}
