package com.garvaria.data.bean

/**
 * 描述:图片上传成功结果
 */
data class ImageUploadResult(
    val localPath: String, val url: String
)
