/*
 * Each frame is wrapped as an NV21 InputImage and passed to the ML Kit barcode client.
 * mIsProcessing stays true until the success or failure listener runs on the main thread through
 * mExecutor. Only the first barcode returned is used. A barcode whose size progress from
 * PreferenceUtils is below 1 sets CONFIRMING instead of DETECTED. stop() shuts down the executor
 * and closes the scanner.
 */
package com.garvaria.activities.other.scan

import com.garvaria.utils.L
import com.garvaria.view.camera.FrameProcessor
import com.garvaria.view.camera.GraphicOverlay
import com.garvaria.view.camera.ScopedExecutor
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * 相机帧的条码识别：上一帧还在识别时到来的帧直接丢弃。
 * 识别到条码时把状态改为 DETECTED 并交出条码，没有识别到时回到 DETECTING。
 */
class BarcodeProcessor(
    private val graphicOverlay: GraphicOverlay,
    private val viewModel: ScanViewModel
) : FrameProcessor {

    private val mScanner = BarcodeScanning.getClient()

    // 结果回到主线程处理，stop() 之后到达的结果不再处理
    private val mExecutor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

    private var mIsProcessing = false

    override fun process(data: ByteArray, width: Int, height: Int, rotation: Int) {
        if (mIsProcessing) return
        mIsProcessing = true
        mScanner.process(InputImage.fromByteArray(data, width, height, rotation, InputImage.IMAGE_FORMAT_NV21))
            .addOnSuccessListener(mExecutor) { barcodes ->
                mIsProcessing = false
                val barcode = barcodes.firstOrNull()
                when {
                    barcode == null -> viewModel.setWorkflowState(ScanViewModel.WorkflowState.DETECTING)
                    // A progress under 1, such as 0.6, gives CONFIRMING; a value of 1.0 or more
                    // falls through to DETECTED.
                    PreferenceUtils.getProgressToMeetBarcodeSizeRequirement(graphicOverlay, barcode) < 1 ->
                        viewModel.setWorkflowState(ScanViewModel.WorkflowState.CONFIRMING)
                    else -> {
                        // The state is set before the barcode is published, so code that reacts to
                        // detectedBarcode finds DETECTED already in place.
                        viewModel.setWorkflowState(ScanViewModel.WorkflowState.DETECTED)
                        viewModel.detectedBarcode.value = barcode
                    }
                }
            }
            .addOnFailureListener(mExecutor) {
                // Failures are only logged and the state is left unchanged; clearing the flag lets
                // the next frame try again.
                mIsProcessing = false
                L.e("Barcode detection failed!$it")
            }
    }

    override fun stop() {
        mExecutor.shutdown()
        mScanner.close()
    }
}
