/*
 * Runs a single-shot capture screen. The shutter takes a picture only while deviceHorizontal() is
 * true, and it passes the captured Uri to the view model's addPhoto. The view model's photo
 * LiveData decides what the screen shows. When it is null, the preview controls and hint are
 * visible. When it holds a file, the captured image appears with cancel and done buttons. Cancel
 * sets photo back to null, which returns the screen to capture mode. Done hands the file to
 * mStarter.setResult and then finishes.
 */
package com.garvaria.activities.other.camera

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garvaria.R
import com.garvaria.databinding.OtherCameraSingleActivityBinding
import com.garvaria.extensions.setOnSingleClickListener

/**
 * 单张拍照
 */
class CameraSinglePhotoActivity :
    BaseCameraActivity<CameraSingleViewModel, OtherCameraSingleActivityBinding>() {

    override fun createViewBinding() = OtherCameraSingleActivityBinding.inflate(layoutInflater)

    private val mStarter by lazy { CameraSinglePhotoActivityStarter(this) }

    override fun getPreviewView() = mBinding.preview

    override fun getFlashBtn() = mBinding.btnFlash

    override fun enableHorizontalSensor() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.btnBack.setOnSingleClickListener {
            onBackPressed()
        }

        mBinding.btnShutter.setOnSingleClickListener(1000) {
            if (deviceHorizontal()) {
                // The shutter is disabled before the call so that a second tap cannot start
                // another capture while one is pending; the success and failure callbacks both
                // enable it again.
                setShutterEnable(false)
                takePicture({
                    mViewModel.addPhoto(it)
                    setShutterEnable(true)
                }, {
                    showToast("拍摄失败: ${it.message}")
                    setShutterEnable(true)
                })
            } else {
                showToast("手机与桌面平行才能拍照哦~")
            }
        }

        // Setting photo from any source, such as addPhoto or the cancel button, switches the whole
        // screen between capture mode and review mode here.
        mViewModel.photo.observe(this) {
            if (it == null) {
                mBinding.btnCancel.visibility = View.GONE
                mBinding.btnDone.visibility = View.GONE
                mBinding.hintCancel.visibility = View.GONE
                mBinding.hintDone.visibility = View.GONE
                mBinding.imgSingle.visibility = View.GONE
                mBinding.btnShutter.visibility = View.VISIBLE
                mBinding.hintShutter.visibility = View.VISIBLE
                mBinding.tvHint.visibility = View.VISIBLE
            } else {
                mBinding.btnCancel.visibility = View.VISIBLE
                mBinding.btnDone.visibility = View.VISIBLE
                mBinding.hintCancel.visibility = View.VISIBLE
                mBinding.hintDone.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the shutter's space in the layout while the review
                // buttons are shown.
                mBinding.btnShutter.visibility = View.INVISIBLE
                mBinding.hintShutter.visibility = View.GONE
                mBinding.imgSingle.visibility = View.VISIBLE
                mBinding.tvHint.visibility = View.GONE
                mBinding.imgSingle.setImageURI(Uri.fromFile(it), null)
            }
        }

        mBinding.btnCancel.setOnSingleClickListener {
            mViewModel.photo.value = null
        }
        mBinding.btnDone.setOnSingleClickListener {
            // If photo is still null, the screen finishes without setting a result.
            mViewModel.photo.value?.let {
                mStarter.setResult(it)
                finish()
            } ?: finish()
        }
    }

    /**
     * True shows the affirmative hint with the "yes" background, and false shows the warning with
     * the "no" background.
     */
    override fun horizontalChange(horizontal: Boolean) {
        if (horizontal) {
            mBinding.tvHint.text = "姿势正确，图片清晰后再点击拍摄吧"
            mBinding.tvHint.setBackgroundResource(R.drawable.camera_hint_yes_bg)
        } else {
            mBinding.tvHint.text = "手机与桌面平行才是正确的拍摄姿势哦~"
            mBinding.tvHint.setBackgroundResource(R.drawable.camera_hint_no_bg)
        }
    }

    internal fun setShutterEnable(enable: Boolean) {
        mBinding.btnShutter.isEnabled = enable
        // The button's alpha drops to 0.5 while it is disabled, so a capture in progress is
        // visible on screen.
        mBinding.btnShutter.alpha = if (enable) 1f else 0.5f
    }

}
