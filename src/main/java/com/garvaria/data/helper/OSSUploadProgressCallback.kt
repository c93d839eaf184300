package com.garvaria.data.helper

/**
 * OSS上传回调
 */
interface OSSUploadProgressCallback {

    /**
     * @param progress  上传进度
     * @param completeNumber 已完成数量
     */
    fun progress(progress: Int, completeNumber: Int)
}
