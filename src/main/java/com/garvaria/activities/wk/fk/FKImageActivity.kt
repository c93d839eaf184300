/*
 * Lets the user take two photos, upload them, and submit their URLs, then opens a success screen.
 * Tapping either image opens the camera helper, and the path it returns is stored in the view
 * model. The view model's images LiveData redraws both previews and enables the done button only
 * when both paths are set. Done uploads the two files in A-then-B order and hands the results to
 * the view model's commit. The commitInfo LiveData then drives the loading, success and error
 * handling. Both helpers are bound in onCreate before any click can reach them.
 */
package com.garvaria.activities.wk.fk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.WkFkImgActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.IOpenCamera
import com.garvaria.helper.IUploadImage
import com.garvaria.helper.OpenCameraHelper
import com.garvaria.helper.UploadImageHelper
import com.garvaria.utils.L
import me.majiajie.abase.core.json.toJson
import java.io.File

class FKImageActivity : CommonActivity<FKImageViewModel, WkFkImgActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FKImageActivity::class.java))
        }
    }

    override fun createViewBinding(): WkFkImgActivityBinding = WkFkImgActivityBinding.inflate(layoutInflater)

    /**
     * Both are lateinit and assigned in onCreate through the fragment manager, so using them
     * earlier throws.
     */
    private lateinit var mOpenCamera: IOpenCamera
    private lateinit var mUploadImage: IUploadImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mOpenCamera = OpenCameraHelper.bindOpenCameraFragment(supportFragmentManager)
        mUploadImage = UploadImageHelper.bindUploadImageFragment(supportFragmentManager)

        mBinding.imgA.setOnClickListener {
            mOpenCamera.openCamera(this) {
                // A null or blank result leaves the stored image unchanged.
                if (it.isNullOrBlank()) return@openCamera
                mViewModel.setImageA(it)
            }

        }

        mBinding.imgB.setOnClickListener {
            mOpenCamera.openCamera(this) {
                if (it.isNullOrBlank()) return@openCamera
                mViewModel.setImageB(it)
            }
        }
        mBinding.btnDone.setOnSingleClickListener {
            upload()
        }

        // Runs on every change to images, including each single-image update, so previews and the
        // button state stay in step.
        mViewModel.images.observe(this) {
            it?.imageA?.let { path ->
                mBinding.imgA.setImageURI(Uri.fromFile(File(path)), this)
            }
            it?.imageB?.let { path ->
                mBinding.imgB.setImageURI(Uri.fromFile(File(path)), this)
            }

            // For example, after only imgA has a photo, imageB is null, so the button stays
            // disabled until imgB is also taken.
            mBinding.btnDone.isEnabled = it?.imageA.isNullOrBlank().not() && it?.imageB.isNullOrBlank().not()
        }

        mViewModel.commitInfo.observe(this) {
            if (it == null) return@observe

            when (it.status) {
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("提交中...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    FKSuccessActivity.startActivity(this)
                    // Finishing here means going back from the success screen does not return to
                    // this screen.
                    finish()
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                    // Clearing the value stops the error toast from being shown again when the
                    // observer re-subscribes, for example after a configuration change.
                    mViewModel.commitInfo.value = null
                }
            }
        }
    }

    private fun upload() {
        val imageA = mViewModel.images.value?.imageA
        val imageB = mViewModel.images.value?.imageB
        // These checks stay in place because upload reads the view model directly rather than
        // relying on the button's enabled state.
        if (imageA.isNullOrBlank()) {
            showToast("请拍摄书籍封面")
            return
        }
        if (imageB.isNullOrBlank()) {
            showToast("请拍摄书籍背面")
            return
        }
        // The list order, cover first and back second, is the order commit relies on when it reads
        // indexes 0 and 1.
        mUploadImage.uploadImages(this, listOf(File(imageA), File(imageB))) { result ->
            L.i("result.toJson(): ${result.toJson()}")
            mViewModel.commit(result)
        }
    }
}
