/*
 * Mutable image upload record: status, progress, image and completed counts, results, and error.
 */
package com.garvaria.data.bean

data class UploadImageStatus(
    var status: Status = Status.NOR,
    var progress: Int = 0,
    var imageNumber: Int = 0,
    var completeNumber: Int = 0,
    var uploadResult: List<ImageUploadResult>? = null,
    var error: Throwable? = null
) {
    /**
     * Defaults to NOR until the upload begins.
     */
    enum class Status {
        NOR, UPLOADING, CALL_SERVICE_API, ERROR, SUCCEED;
    }
}
