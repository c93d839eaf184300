package com.garvaria.data.helper

/**
 * OSS上传异常
 * @param message 异常描述
 */
class OSSUploadException(message: String): RuntimeException(message)
