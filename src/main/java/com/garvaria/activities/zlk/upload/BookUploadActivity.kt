package com.garvaria.activities.zlk.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.ShowImageActivityStarter
import com.garvaria.activities.other.camera.CameraActivityStarter
import com.garvaria.activities.other.camera.CameraSinglePhotoActivityStarter
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.ZlkUploadBookActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.IUploadImage
import com.garvaria.helper.UploadImageHelper

class BookUploadActivity : CommonActivity<BookUploadViewModel, ZlkUploadBookActivityBinding>() {

    /**
     * Built lazily on first use; upload() reads its info and passes it to commit.
     */
    private val mStarter by lazy { BookUploadActivityStarter(this) }

    override fun createViewBinding(): ZlkUploadBookActivityBinding {
        return ZlkUploadBookActivityBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate; reading it before that throws.
     */
    private lateinit var uploadImage: IUploadImage

    /**
     * Built at construction, but each lambda reads mViewModel only when invoked, after onCreate.
     */
    private val mController: BookPhotoController =
        BookPhotoController(
            addListener = {
                CameraActivityStarter.startActivityForResult(this)
            },
            removeListener = {
                mViewModel.removePhoto(it)
            },
            clickPhotoListener = {
                mViewModel.photoList.value?.let { data ->
                    ShowImageActivityStarter.startActivity(
                        this,
                        ArrayList(data.map {
                            "file://${it.file.absolutePath}"
                        }),
                        "file://${it.file.absolutePath ?: ""}"
                    )
                }
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Must run before the upload button can work, because upload() calls uploadImage.
        uploadImage = UploadImageHelper.bindUploadImageFragment(supportFragmentManager)

        mBinding.recycler.setController(mController)

        mBinding.btnUpload.setOnSingleClickListener { upload() }

        mViewModel.photoList.observe(this) {
            mController.setData(it)
        }
        mViewModel.fmPhoto.observe(this) {
            mController.setData(mViewModel.photoList.value)
        }
        mViewModel.bqyPhoto.observe(this) {
            mController.setData(mViewModel.photoList.value)
        }

        // Null values and statuses other than these three are ignored.
        mViewModel.uploadStatus.observe(this) {
            if (it != null) {
                when (it.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("提交中...")
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        hideLoading()
                        // Tells the launching screen that the commit went through.
                        setResult(RESULT_OK)
                        finish()
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        hideLoading()
                        showToast(it.error?.message)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed camera results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The multi-photo camera result is appended to the list.
                CameraActivityStarter.REQUEST_CODE -> {
                    val result = CameraActivityStarter.getResultPhotoList(data)
                    mViewModel.addPhotoList(result.map { ImageUploadBean(it) })
                }
                CameraSinglePhotoActivityStarter.REQUEST_CODE -> {
                    val photo = CameraSinglePhotoActivityStarter.getResultPhoto(data)
                    val bean = ImageUploadBean(photo)
                    // fmClick tells whether the cover or the copyright page was being shot
                    if (mViewModel.fmClick) {
                        mViewModel.fmPhoto.value = bean
                    } else {
                        mViewModel.bqyPhoto.value = bean
                    }
                }
            }
        }
    }

    private fun upload() {
        val inputName = mViewModel.inputName.text
        if (inputName.isNullOrBlank()) {
            showToast("请输入书籍标题")
            return
        }
        val fmPhoto = mViewModel.fmPhoto.value
        if (fmPhoto == null) {
            showToast("请拍摄书籍正面")
            return
        }
        val bqyPhoto = mViewModel.bqyPhoto.value
        if (bqyPhoto == null) {
            showToast("请拍摄书籍版权页")
            return
        }
        val photoList = mViewModel.photoList.value
        if (photoList.isNullOrEmpty()) {
            showToast("请拍摄书籍解析图")
            return
        }

        val files = listOf(fmPhoto.file, bqyPhoto.file) + photoList.map { it.file }

        // The callback's upload result is committed together with the title and starter info.
        uploadImage.uploadImages(this, files) {
            mViewModel.commit(inputName, mStarter.info, it)
        }
    }

    /**
     * Inner, so it can read mViewModel and launch the camera from this activity.
     */
    inner class BookPhotoController(
        val addListener: () -> Unit,
        val removeListener: (ImageUploadBean) -> Unit,
        val clickPhotoListener: (ImageUploadBean) -> Unit
    ) : TypedEpoxyController<List<ImageUploadBean>>() {
        /**
         * data can be null; the header and add button are still built.
         */
        override fun buildModels(data: List<ImageUploadBean>?) {

            add(BookUploadTopModel_().run {
                id("top")
                data(mViewModel.inputName)
                fmFile(mViewModel.fmPhoto.value)
                bqyFile(mViewModel.bqyPhoto.value)
                clearBQYListener {
                    mViewModel.bqyPhoto.value = null
                }
                clearFMListener {
                    mViewModel.fmPhoto.value = null
                }
                clickFMListener {
                    // Set before launching so onActivityResult knows which slot receives the
                    // photo.
                    mViewModel.fmClick = true
                    CameraSinglePhotoActivityStarter.startActivityForResult(this@BookUploadActivity)
                }
                clickBQYListener {
                    mViewModel.fmClick = false
                    CameraSinglePhotoActivityStarter.startActivityForResult(this@BookUploadActivity)
                }
            })

            // Ids come from list positions, so removing a photo shifts the ids of the photos after
            // it.
            data?.forEachIndexed { index, imageUploadBean ->
                add(BookPhotoModel_().id("img$index").bean(imageUploadBean)
                    .clickPhoto {
                        clickPhotoListener.invoke(it)
                    }
                    .remove {
                        removeListener.invoke(it)
                    })
            }
            // The add button is always the last model.
            add(BookPhotoAddModel_().id("add").clickListener { addListener.invoke() })
        }
    }
}
