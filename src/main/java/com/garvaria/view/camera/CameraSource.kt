/*
 * Wraps the first back-facing android.hardware.Camera: open() picks and configures it,
 * startPreview() attaches a surface, and stop() or release() tear it down. startPreview() and
 * updateFlashMode() return quietly unless open() has succeeded first. Each preview frame goes to
 * the current FrameProcessor with the preview size and the rotation fixed at open time, so
 * swapping the processor applies from the next frame. release() also stops and drops the
 * processor, while stop() keeps it for a later open().
 */
package com.garvaria.view.camera

import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException
import kotlin.math.abs

/**
 * 后置摄像头（android.hardware.Camera）：open() 打开并设置摄像头，预览开始后把每一帧（NV21）交给 FrameProcessor
 */
@Suppress("DEPRECATION")
class CameraSource(private val graphicOverlay: GraphicOverlay) {
    private var mCamera: Camera? = null
    private var mFrameProcessor: FrameProcessor? = null

    /**
     * 没有后置摄像头或打开失败时抛出 IOException
     */
    @Throws(IOException::class)
    fun open() {
        // A second open() while a camera is held keeps the existing camera and its settings.
        if (mCamera != null) return
        val info = Camera.CameraInfo()
        // Fills info for each id in turn and stops at the first back camera, so info still
        // describes that camera when its orientation is read below.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: throw IOException("No back camera")
        val camera = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            throw IOException("Could not open camera $id", e)
        }
        // The parameters object is a copy; changes take effect only when it is assigned back to
        // the camera.
        val parameters = camera.parameters
        // 取面积最接近 1280x720 的预览尺寸
        parameters.supportedPreviewSizes?.minByOrNull { abs(it.width * it.height - 1280 * 720) }?.let {
            // E.g. among 1920x1080 (off by 1152000) and 1280x960 (off by 307200), 1280x960 is
            // chosen.
            parameters.setPreviewSize(it.width, it.height)
        }
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        parameters.previewFormat = ImageFormat.NV21
        camera.parameters = parameters
        // 画面要转的角度 = 摄像头安装角度 - 屏幕旋转角度；识别时帧也按这个角度转正
        val displayDegrees = when (graphicOverlay.display?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Adding 360 keeps the result non-negative: a camera mounted at 90 with the display at 270
        // gives (90 - 270 + 360) % 360 = 180.
        val rotation = (info.orientation - displayDegrees + 360) % 360
        camera.setDisplayOrientation(rotation)
        // Reads the size back from the camera so frames are described by the size actually
        // applied.
        val size = camera.parameters.previewSize
        // The processor is looked up on every frame, so frames are dropped while it is null.
        camera.setPreviewCallback { data, _ ->
            mFrameProcessor?.process(data, size.width, size.height, rotation)
        }
        mCamera = camera
    }

    @Throws(IOException::class)
    fun startPreview(holder: SurfaceHolder) {
        val camera = mCamera ?: return
        camera.setPreviewDisplay(holder)
        camera.startPreview()
    }

    /**
     * 停止预览并关闭摄像头，之后可以再次 open()
     */
    fun stop() {
        mCamera?.run {
            // The callback is cleared before stopping so no frame reaches the processor during
            // teardown.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        mCamera = null
    }

    fun release() {
        stop()
        mFrameProcessor?.stop()
        mFrameProcessor = null
    }

    fun setFrameProcessor(processor: FrameProcessor) {
        mFrameProcessor?.stop()
        mFrameProcessor = processor
    }

    /**
     * "off" 关闭闪光灯，"torch" 常亮；摄像头不支持的模式不设置
     */
    fun updateFlashMode(flashMode: String) {
        val camera = mCamera ?: return
        val parameters = camera.parameters
        // A mode the camera does not list, or a camera with no flash mode list, leaves the
        // parameters unchanged.
        if (parameters.supportedFlashModes?.contains(flashMode) == true) {
            parameters.flashMode = flashMode
            camera.parameters = parameters
        }
    }
}
