/*
 * Hosts a SurfaceView child and starts the camera preview once two things are true: a CameraSource
 * has been passed to start(), and the surface exists. Either can happen first. Both the surface
 * callback and start() call startIfReady, which checks the shared mSurfaceAvailable flag and the
 * held source. stop() stops the source and forgets it, so a later surface recreation starts
 * nothing until start() is called again.
 */
package com.garvaria.view.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.garvaria.utils.L
import java.io.IOException

/**
 * 相机预览：start() 打开摄像头，画面（SurfaceView）可用后开始预览；stop() 停止预览并关闭摄像头
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val mSurfaceView = SurfaceView(context)
    private var mCameraSource: CameraSource? = null
    private var mSurfaceAvailable = false

    init {
        mSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mSurfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    L.e("Could not start camera source!$e")
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mSurfaceAvailable = false
            }
        })
        addView(mSurfaceView)
    }

    /**
     * 没有可用的后置摄像头时抛出 IOException
     */
    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        // open() runs before the source is stored. If it throws IOException, mCameraSource keeps
        // its previous value and no preview is started for the new source.
        cameraSource.open()
        mCameraSource = cameraSource
        startIfReady()
    }

    fun stop() {
        mCameraSource?.stop()
        mCameraSource = null
    }

    private fun startIfReady() {
        if (mSurfaceAvailable) mCameraSource?.startPreview(mSurfaceView.holder)
    }
}
