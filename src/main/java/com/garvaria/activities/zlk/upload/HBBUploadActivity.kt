/*
 * Collects a title, some text and camera photos, then submits them. Photos returned by the camera
 * go into the view model's photoList. Each change to that list is fed to the Epoxy controller,
 * which redraws the grid. The upload button checks the input, uploads the image files through
 * IUploadImage and passes the callback's result to the view model's commit. The uploadStatus
 * observer then shows a loading dialog or an error toast, or closes the screen with RESULT_OK.
 */
package com.garvaria.activities.zlk.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.ShowImageActivityStarter
import com.garvaria.activities.other.camera.CameraActivityStarter
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.ZlkUploadHbbActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.IUploadImage
import com.garvaria.helper.UploadImageHelper

class HBBUploadActivity :
    CommonActivity<HBBUploadViewModel, ZlkUploadHbbActivityBinding>() {

    private val mStarter by lazy {
        HBBUploadActivityStarter(this)
    }

    private val mController = HbbPhotoController(addListener = {
        CameraActivityStarter.startActivityForResult(this)
    }, {
        mViewModel.removePhoto(it)
    }, clickPhotoListener = {
        val dataList = mViewModel.photoList.value?.map { "file://${it.file.absolutePath}" }
        if (dataList != null) {
            ShowImageActivityStarter.startActivity(
                this,
                ArrayList(dataList),
                "file://${it.file.absolutePath ?: ""}"
            )
        }
    })

    //添加照片
    class HbbPhotoController(
        val addListener: () -> Unit,
        val removeListener: (ImageUploadBean) -> Unit,
        val clickPhotoListener: (ImageUploadBean) -> Unit
    ) :
        TypedEpoxyController<List<ImageUploadBean>>() {
        // Builds one photo tile per bean, then the add tile, which is always built last. Null data
        // therefore shows only the add tile. Tile ids come from the list position, so removing a
        // photo shifts the ids of the photos after it.
        override fun buildModels(data: List<ImageUploadBean>?) {
            data?.forEachIndexed { index, bean ->
                bookPhoto {
                    id("img$index")
                    bean(bean)
                    clickPhoto {
                        clickPhotoListener(it)
                    }
                    remove {
                        removeListener(it)
                    }
                }
            }

            bookPhotoAdd {
                id("add")
                clickListener {
                    addListener()
                }
            }
        }
    }

    /**
     * Assigned in onCreate. upload() uses it, so the button must not fire before onCreate runs.
     */
    private lateinit var mUploadImage: IUploadImage

    override fun createViewBinding() = ZlkUploadHbbActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)
        //设置标题
        title = "${mStarter.type.title}上传"
        mBinding.tvTitle.text = "${mStarter.type.title}标题:"
        mBinding.tvContent.text = "${mStarter.type.title}内容:"

        mUploadImage = UploadImageHelper.bindUploadImageFragment(supportFragmentManager)

        mBinding.recycler.setController(mController)

        mBinding.btnUpload.setOnSingleClickListener {
            upload()
        }

        // Each new list calls setData, which runs buildModels again over the whole list.
        mViewModel.photoList.observe(this) {
            mController.setData(it)
        }

        mViewModel.uploadStatus.observe(this) {
            // A null status is ignored, so no dialog or toast changes.
            if (it == null) return@observe
            when (it.status) {
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    // RESULT_OK is set before finish() so that the activity which started this
                    // screen receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("提交中...")
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Only the camera result is handled, matched by its request code; any other code,
            // or a result that is not RESULT_OK, leaves the photo list unchanged.
            CameraActivityStarter.REQUEST_CODE -> {
                val list = CameraActivityStarter.getResultPhotoList(data)
                mViewModel.addPhotoList(list.map { ImageUploadBean(it) })
            }
        }
    }

    /**
     * Checks the input in order: title, then content, then photos. The first check that fails
     * shows its toast and stops. Text is trimmed first, so a title of only spaces is rejected.
     */
    private fun upload() {
        val title = mBinding.editTitle.text?.toString()?.trim()
        if (title.isNullOrBlank()) {
            showToast("请输入标题")
            return
        }

        val content = mBinding.editContent.text?.toString()?.trim()
        if (content.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        val list = mViewModel.photoList.value
        if (list.isNullOrEmpty()) {
            showToast("请拍摄板报图片")
            return
        }
        // Only the File of each bean is uploaded. The callback's value, the trimmed text and the
        // starter's three type values go to commit, which reports progress through uploadStatus.
        mUploadImage.uploadImages(this, list.map { it.file }) {
            mViewModel.commit(title, content, mStarter.type, mStarter.type2, mStarter.type3, it)
        }
    }
}
