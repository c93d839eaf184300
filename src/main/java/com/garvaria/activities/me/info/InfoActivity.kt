/*
 * Shows the user's profile fields and lets each one be edited. The activity observes userInfo from
 * InfoViewModel and copies each field into the binding. Each button either opens a bottom-list
 * dialog that calls a ViewModel update, or starts another screen. A new avatar comes from the
 * album (returned in onActivityResult) or from the camera helper, and both paths end in
 * uploadFile. uploadFile uploads the image and passes its URL to updateUrl, while updateStatus
 * drives the loading indicator and toasts for these updates.
 */
package com.garvaria.activities.me.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.setting.SelectGradeActivityStarter
import com.garvaria.activities.me.setting.SelectSchoolActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserRole
import com.garvaria.databinding.MeInfoActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.CompressPhotoFragment
import com.garvaria.helper.IOpenCamera
import com.garvaria.helper.IUploadImage
import com.garvaria.helper.OpenCameraHelper
import com.garvaria.helper.UploadImageHelper
import com.lxj.xpopup.XPopup
import me.majiajie.photoalbum.AlbumActivity
import java.io.File

class InfoActivity :
    CommonActivity<InfoViewModel, MeInfoActivityBinding>() {

    companion object {
        /**
         * Links the album launch in showSelectImageTypeDialog to the branch in onActivityResult;
         * results with any other request code are ignored.
         */
        private const val REQUEST_SELECT_PHOTO = 2009
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, InfoActivity::class.java))
        }
    }


    /**
     * Set in onCreate from a helper bound to supportFragmentManager; reading it before onCreate
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mOpenCamera: IOpenCamera

    private lateinit var mUploadImage: IUploadImage

    override fun createViewBinding(): MeInfoActivityBinding {
        return MeInfoActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Both helpers are assigned before the click listeners are registered, so the avatar flow
        // always finds these lateinit fields set.
        mOpenCamera = OpenCameraHelper.bindOpenCameraFragment(supportFragmentManager)
        mUploadImage = UploadImageHelper.bindUploadImageFragment(supportFragmentManager)

        // A null value is skipped, so the views keep their previous text. A missing role, grade,
        // school or address is shown as empty text.
        mViewModel.userInfo.observe(this) {
            if (it != null) {
                mBinding.apply {
                    imgTx.setImageURI(it.url)
                    tvNc.text = it.userName
                    tvXb.text = it.sexText
                    tvSf.text = it.role?.text ?: ""
                    tvNj.text = it.grade ?: ""
                    tvXx.text = it.school ?: ""
                    tvDz.text = it.address?.address ?: ""
                    // tagXx appears when school is null or empty, and tagDz appears when
                    // hasAddress() is false, so each tag marks a field that has not been filled
                    // in.
                    tagXx.visibility = if (it.school.isNullOrEmpty()) View.VISIBLE else View.GONE
                    tagDz.visibility = if (it.hasAddress()) View.GONE else View.VISIBLE
                }
            }
        }

        mBinding.apply {
            btnTx.setOnSingleClickListener {
                showSelectImageTypeDialog()
            }
            btnNc.setOnSingleClickListener {
                InputNickNameActivityStarter.startActivity(this@InfoActivity, tvNc.text.toString())
            }
            btnXb.setOnSingleClickListener {
                showSelectSexDialog()
            }
            btnSf.setOnSingleClickListener {
                showSelectRoleDialog()
            }
            btnNj.setOnSingleClickListener {
                SelectGradeActivityStarter.startActivity(this@InfoActivity, false, false, false)
            }
            btnXx.setOnSingleClickListener {
                // The school picker needs the grade bean, so a user with no grade gets only a
                // toast asking them to pick a grade first.
                val dictGradeBean = mViewModel.userInfo.value?.dictGradeBean
                if (dictGradeBean != null) {
                    SelectSchoolActivityStarter.startActivityForResult(
                        this@InfoActivity,
                        dictGradeBean,
                        false
                    )
                } else {
                    showToast("请先选择年级")
                }
            }
            btnDz.setOnSingleClickListener {
                val userInfo = mViewModel.userInfo.value
                // An existing address opens the detail screen; a null userInfo or no address
                // starts the input screen with null.
                if (userInfo != null && userInfo.hasAddress()) {
                    AddressInfoActivity.startActivity(this@InfoActivity)

                } else {
                    InputAddressActivityStarter.startActivity(this@InfoActivity, null)
                }
            }
        }

        // Every update call reports through this one status, so sex, role and avatar changes all
        // share the same loading and toast handling.
        mViewModel.updateStatus.observe(this) {
            if (it != null) {
                when (it.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("更新中...")
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        hideLoading()
                        showToast(it.error?.message)
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        hideLoading()
                        showToast("修改成功")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An upload starts only for an OK result with non-null data and a non-null "path" extra; a
        // cancelled or incomplete result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_PHOTO -> {
                    if (data != null) {
                        val filePath = data.getStringExtra("path")
                        if (filePath != null) {
                            uploadFile(File(filePath))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a one-element list and, when the observer fires, passes the first result's url to
     * updateUrl, so only one image per call is expected.
     */
    fun uploadFile(file: File) {
        mUploadImage.uploadImages(
            this,
            listOf(file),
            Observer {
                mViewModel.updateUrl(it.first().url)
            })
    }

    private fun showSelectSexDialog() {
        // The first entry (index 0) calls updateSex(true) and the second calls updateSex(false).
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "性别",
                arrayOf("男", "女")
            ) { index, _ ->
                mViewModel.updateSex(index == 0)
            }
            .show()
    }

    private fun showSelectRoleDialog() {
        // Labels and the callback both read UserRole.values() in the same order, so list index 1
        // maps to UserRole.values()[1].
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "身份",
                UserRole.values().map { it.text }.toTypedArray()
            ) { index, _ ->
                mViewModel.updateRole(UserRole.values()[index])
            }
            .show()
    }

    private fun showSelectImageTypeDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "",
                arrayOf("相册", "拍照", "取消")
            ) { index, _ ->
                when (index) {
                    // Index 2 has no branch, so choosing the third entry just dismisses the
                    // dialog.
                    0 -> {
                        val requestData = AlbumActivity.RequestData()
                        // Excludes GIFs, allows one photo and hides the full-image button;
                        // CompressPhotoFragment is handed over only by class name.
                        requestData.setFilterImageMimeType(arrayOf("image/gif"))
                        requestData.isShowFullImageBtn = false
                        requestData.isSinglePhoto = true
                        requestData.fragmentClassName = CompressPhotoFragment::class.java.name
                        AlbumActivity.startActivityForResult(
                            this,
                            requestData,
                            REQUEST_SELECT_PHOTO
                        )
                    }
                    1 -> {
                        mOpenCamera.openCamera(this) {
                            // A null or blank path means no photo was taken, so nothing is
                            // uploaded.
                            if (!it.isNullOrBlank()) {
                                uploadFile(File(it))
                            }
                        }
                    }
                }
            }
            .show()
    }
}
