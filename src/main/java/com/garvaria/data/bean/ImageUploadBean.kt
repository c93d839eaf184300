/*
 * Pairs a local image file with its optional uploaded URL.
 */
package com.garvaria.data.bean

import android.net.Uri

import java.io.File

/**
 * 描述:图片上传 数据对象
 */
data class ImageUploadBean(
    val file: File, val url: String? = null
) {
    fun getUri(): Uri = Uri.fromFile(file)
}
