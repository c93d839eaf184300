/*
 * Runs a barcode scanning screen that returns one scanned string to its caller, from the live
 * camera, a picked album photo or manual input. The camera source feeds frames to a
 * BarcodeProcessor that reports to the view model. Two view model streams drive the screen:
 * workflowState toggles the prompt chip, the action buttons and the camera preview, and
 * detectedBarcode sends its raw value back through the starter and closes the screen. onResume
 * checks the camera permission before start() begins detecting, and onPause resets the tracked
 * state and stops the preview, so each resume starts scanning again.
 */
package com.garvaria.activities.other.scan

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.databinding.OtherScanActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.L
import com.garvaria.utils.PermissionUtils
import com.garvaria.view.camera.CameraSource
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.IOException
import me.majiajie.photoalbum.AlbumActivity

/**
 * 扫码模块
 */
class ScanActivity : CommonActivity<ScanViewModel, OtherScanActivityBinding>() {
    /**
     * Last state handled by the workflow observer, used to drop repeats. onPause, start() and the
     * album result reset it to NOT_STARTED so that a later DETECTING is not skipped as a
     * duplicate.
     */
    private var currentWorkflowState: ScanViewModel.WorkflowState? = null
    private var mCameraSource: CameraSource? = null
    private var mPromptChipAnimator: AnimatorSet? = null

    private val mStarter by lazy {
        ScanActivityStarter(this)
    }

    private val mRxPermissions by lazy {
        RxPermissions(this)
    }

    override fun createViewBinding(): OtherScanActivityBinding = OtherScanActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry animation for the prompt chip. The workflow observer plays it only when the chip
        // goes from GONE to VISIBLE.
        mPromptChipAnimator =
            (AnimatorInflater.loadAnimator(this, R.animator.bottom_prompt_chip_enter) as AnimatorSet).apply {
                setTarget(mBinding.bottomPromptChip)
            }

        mCameraSource = CameraSource(mBinding.cameraPreviewGraphicOverlay)

        setUpWorkflowModel()

        mBinding.closeButton.setOnSingleClickListener {
            // 关闭
            onBackPressed()
        }

        // The button's selected state mirrors the torch. stopCameraPreview clears the selection,
        // so the next tap turns the torch back on.
        mBinding.btnFlash.setOnSingleClickListener {
            if (it.isSelected) {
                it.isSelected = false
                mCameraSource?.updateFlashMode("off")
            } else {
                it.isSelected = true
                mCameraSource?.updateFlashMode("torch")
            }
        }

        mBinding.btnInput.setOnSingleClickListener {
            InputCodeActivityStarter.startActivityForResult(this)
        }

        mBinding.btnXc.setOnSingleClickListener {
            AlbumActivity.RequestData().run {
                filterImageMimeType = arrayOf("image/gif")
                isShowFullImageBtn = false
                isSinglePhoto = true
                // The album picker shows this fragment for the single chosen photo. Its path comes
                // back in the "result" extra under REQUEST_SCAN_PHOTO.
                fragmentClassName = ScanPhotoFragment::class.java.name
                AlbumActivity.startActivityForResult(
                    this@ScanActivity,
                    this,
                    REQUEST_SCAN_PHOTO
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume. If the user refuses, a toast is shown and the screen closes,
        // since scanning cannot run without the camera.
        if (PermissionUtils.checkPermissions(
                this@ScanActivity,
                PermissionUtils.CAMERA
            )
        ) {
            start()
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.CAMERA, mRxPermissions, "权限提醒",
                "需要相机权限才能进行扫码！",
                Consumer {
                    if (it) {
                        start()
                    } else {
                        showToast("没有相机权限，无法使用扫码！")
                        finish()
                    }
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // The preview stops while the screen is hidden.
        currentWorkflowState = ScanViewModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the source makes any later startCameraPreview call return at once.
        mCameraSource?.release()
        mCameraSource = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored and the screen stays open.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // 相册扫码
            REQUEST_SCAN_PHOTO -> {
                currentWorkflowState = ScanViewModel.WorkflowState.NOT_STARTED
                val filePath = data.getStringExtra("result")
                // A blank path shows an error toast and leaves the screen open, so the user can
                // scan again.
                if (filePath.isNullOrBlank()) {
                    showToast("扫码异常")
                    return
                }
                stopCameraPreview()
                mStarter.setResult(filePath)
                finish()
            }
            // 输入扫码
            InputCodeActivityStarter.REQUEST_CODE -> {
                stopCameraPreview()
                // The typed code is returned as the scan result.
                mStarter.setResult(InputCodeActivityStarter.getResultCode(data))
                finish()
            }
        }
    }

    private fun start() {
        // Clears the live flag first, so the preview that DETECTING triggers is not skipped by the
        // isCameraLive guard.
        mViewModel.markCameraFrozen()
        currentWorkflowState = ScanViewModel.WorkflowState.NOT_STARTED
        // A new processor is attached on each start, tied to the overlay and this view model.
        mCameraSource?.setFrameProcessor(BarcodeProcessor(mBinding.cameraPreviewGraphicOverlay, mViewModel))
        mViewModel.setWorkflowState(ScanViewModel.WorkflowState.DETECTING)
    }

    private fun startCameraPreview() {
        val cameraSource = mCameraSource ?: return
        // The guard keeps repeated DETECTING or CONFIRMING states from starting the preview twice.
        // If start throws IOException, the source is released and nulled, and later calls return
        // at the first line.
        if (!mViewModel.isCameraLive) {
            try {
                mViewModel.markCameraLive()
                mBinding.cameraPreview.start(cameraSource)
            } catch (e: IOException) {
                L.e("Failed to start camera preview!$e")
                cameraSource.release()
                mCameraSource = null
            }
        }
    }

    private fun stopCameraPreview() {
        // Stops only a live preview, so calls from onPause and from the result paths can overlap.
        if (mViewModel.isCameraLive) {
            mViewModel.markCameraFrozen()
            mBinding.btnFlash.isSelected = false
            mBinding.cameraPreview.stop()
        }
    }

    private fun setUpWorkflowModel() {
        mViewModel.workflowState.observe(this, Observer { workflowState ->

            if (workflowState == null || currentWorkflowState == workflowState) return@Observer

            currentWorkflowState = workflowState
            L.d("Current workflow state: ${currentWorkflowState!!.name}")

            // Recorded before the state changes the chip, so the animation check below can see a
            // hidden-to-shown change.
            var wasPromptChipGone = mBinding.bottomPromptChip.visibility == View.GONE

            when (workflowState) {
                ScanViewModel.WorkflowState.DETECTING -> {
                    mBinding.bottomPromptChip.visibility = View.VISIBLE
                    mBinding.layoutAction.visibility = View.VISIBLE
                    mBinding.bottomPromptChip.setText("将图书背面条形码放入扫描框内")
                    startCameraPreview()
                }
                ScanViewModel.WorkflowState.CONFIRMING -> {
                    mBinding.bottomPromptChip.visibility = View.VISIBLE
                    mBinding.layoutAction.visibility = View.VISIBLE
                    mBinding.bottomPromptChip.setText("请靠近条码")
                    startCameraPreview()
                }
                ScanViewModel.WorkflowState.SEARCHING -> {
                    mBinding.bottomPromptChip.visibility = View.VISIBLE
                    mBinding.layoutAction.visibility = View.GONE
                    mBinding.bottomPromptChip.setText("加载条码信息...")
                    stopCameraPreview()
                }
                // These states hide the prompt and actions and freeze the camera.
                ScanViewModel.WorkflowState.DETECTED, ScanViewModel.WorkflowState.SEARCHED -> {
                    mBinding.bottomPromptChip.visibility = View.GONE
                    mBinding.layoutAction.visibility = View.GONE
                    stopCameraPreview()
                }
                else -> {
                    mBinding.bottomPromptChip.visibility = View.GONE
                    mBinding.layoutAction.visibility = View.GONE
                }
            }

            // For example, NOT_STARTED to DETECTING takes the chip from GONE to VISIBLE and plays
            // the animator. DETECTING to CONFIRMING keeps the chip visible, so it does not replay.
            if (wasPromptChipGone && mBinding.bottomPromptChip.visibility == View.VISIBLE) {
                mPromptChipAnimator?.let {
                    if (!it.isRunning) it.start()
                }
            }
        })

        mViewModel.detectedBarcode.observe(this, Observer { barcode ->
            val result = barcode?.rawValue ?: return@Observer
            mStarter.setResult(result)
            finish()
        })
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the album picker's result.
         */
        private const val REQUEST_SCAN_PHOTO = 211
    }

}
