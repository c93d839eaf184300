/*
 * Shows a back-camera preview in the subclass's PreviewView and saves photos as JPEG files.
 * onCreate checks or requests the camera permission. startPreview then waits for the preview
 * view's first pre-draw and fetches the camera provider. bindPreview ties the preview and capture
 * use cases to this activity's lifecycle and stores the Camera and ImageCapture, which takePicture
 * and the flash button depend on. Capture callbacks run on a single background executor and are
 * posted back to the UI thread; the executor and shutter sound are released in onDestroy.
 */
package com.garvaria.activities.other.camera

import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.BaseViewModel
import com.garvaria.activities.CommonActivity
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.HorizontalSensorHelper
import com.garvaria.utils.PermissionUtils
import com.google.common.util.concurrent.ListenableFuture
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Activity基类
 */
abstract class BaseCameraActivity<M : BaseViewModel, V : ViewBinding> : CommonActivity<M, V>() {

    /**
     * Assigned only once the preview view's pre-draw has run and the provider has been requested.
     */
    private lateinit var mCameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Null until bindPreview runs; until then the flash button's torch calls do nothing.
     */
    private var mCamera: Camera? = null

    /**
     * Null until bindPreview runs, and in that case takePicture saves nothing.
     */
    private var mImageCapture: ImageCapture? = null

    /**
     * Single thread, so the saved and error callbacks of successive captures run one after
     * another, off the main thread.
     */
    private lateinit var mCameraExecutor: ExecutorService


    private val mRxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    /**
     * Returns true when the sensor is disabled; otherwise it returns true only once the sensor
     * LiveData holds true, so the null value before the first reading counts as not horizontal.
     */
    fun deviceHorizontal(): Boolean {
        return if (enableHorizontalSensor()) mHorizontalLiveData.value == true else true
    }

    private val mMediaActionSound = MediaActionSound()

    /**
     * Lazy, so the sensor is bound only when a subclass enables it and onCreate first observes it.
     */
    private val mHorizontalLiveData: LiveData<Boolean> by lazy {
        HorizontalSensorHelper.bind(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the permission check so it exists before any preview can start.
        mCameraExecutor = Executors.newSingleThreadExecutor()

        // On denial a toast is shown and the activity finishes, so the preview starts only with
        // permission granted.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.CAMERA)) {
            startPreview()
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.CAMERA, mRxPermissions, "权限提醒", "需要相机权限才能进行拍照！") {
                if (it) {
                    startPreview()
                } else {
                    showToast("没有相机权限，无法拍照！")
                    finish()
                }
            }
        }
        if (enableHorizontalSensor()) {
            mHorizontalLiveData.observe(this, Observer {
                horizontalChange(it)
            })
        }
        getFlashBtn().setOnSingleClickListener {
            // isOpen is the requested torch state: true when the torch is currently off, so each
            // tap flips it, and the icon follows the requested state.
            val isOpen = mCamera?.cameraInfo?.torchState?.value == TorchState.OFF
            mCamera?.cameraControl?.enableTorch(isOpen)
            getFlashBtn().setImageResource(if (isOpen) R.drawable.icon_camera_flash_open else R.drawable.icon_camera_flash_close)
        }
    }


    override fun onDestroy() {
        // Stops the capture executor from accepting new tasks.
        mCameraExecutor.shutdown()
        mMediaActionSound.release()
        super.onDestroy()
    }

    open fun enableHorizontalSensor(): Boolean {
        return false
    }

    open fun horizontalChange(horizontal: Boolean) {

    }

    abstract fun getFlashBtn(): ImageView

    private fun startPreview() {
        // Waiting for pre-draw lets bindPreview read the preview view's display rotation.
        getPreviewView().doOnPreDraw {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor, where bindToLifecycle is called.
            cameraProviderFuture.addListener(Runnable {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            }, ContextCompat.getMainExecutor(this))
            mCameraProviderFuture = cameraProviderFuture
        }
    }

    abstract fun getPreviewView(): PreviewView

    internal fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview.setSurfaceProvider(getPreviewView().surfaceProvider)
        // Rotation is read once at bind time, so saved images follow the display orientation from
        // when the camera was bound.
        val imageCapture = ImageCapture.Builder().setTargetRotation(getPreviewView().display.rotation).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        // Binding to this activity lets CameraX open and close the camera with the activity's
        // lifecycle.
        mCamera = cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview)
        mImageCapture = imageCapture
    }

    /**
     * Writes to a file named by the current time in milliseconds in the app camera folder; both
     * callbacks are invoked on the UI thread.
     */
    fun takePicture(onSuccess: (Uri) -> Unit, onError: (ImageCaptureException) -> Unit) {
        mImageCapture?.let {
            val file = File(AppConfig.getCameraFolder(this), "${System.currentTimeMillis()}.jpg")
            // 创建输出选项
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
            // 设置图片保存的监听器
            it.takePicture(outputOptions, mCameraExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    this@BaseCameraActivity.runOnUiThread {
                        onError.invoke(error)
                    }
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // If CameraX reports no saved Uri, a file Uri built from the target file is
                    // passed on instead.
                    outputFileResults.savedUri?.let {
                        this@BaseCameraActivity.runOnUiThread {
                            onSuccess.invoke(it)
                        }
                    } ?: let {
                        this@BaseCameraActivity.runOnUiThread {
                            onSuccess.invoke(Uri.fromFile(file))
                        }
                    }
                }
            })
        }

        // The shutter sound plays on every call, right after the capture request is made.
        mMediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
    }

}
