/*
 * Lets a caller take a photo with the system camera and receive the compressed image's path
 * through an observer. openCamera checks the camera permission and asks for it through
 * RxPermissions if it is missing. doOpenCamera then stores a target file path in the
 * activity-scoped view model, launches the capture intent with a FileProvider URI, and attaches
 * the caller's observer. When the capture returns OK, onActivityResult asks the view model to
 * compress that file, and the view model later posts the path.
 */
package com.garvaria.helper

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvaria.AppConfig
import com.garvaria.BaseAPP
import com.garvaria.activities.BaseFragment
import com.garvaria.utils.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File

class OpenCameraFragment : BaseFragment(), IOpenCamera {


    companion object {
        private const val REQUEST_CODE_CAMERA = 10086
    }

    private val mRxPermission: RxPermissions by lazy {
        RxPermissions(this)
    }

    private val mViewModel: OpenCameraViewModel by lazy {
        // Scoped to the host activity rather than this fragment, so callers in the same activity
        // share one instance; mActivity must be attached by the first access.
        ViewModelProvider(mActivity!!, (mActivity!!.application as BaseAPP).viewModelFactory).get(
            OpenCameraViewModel::class.java
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture or another request code emits nothing, so the observer gets no path.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (mContext != null) {
                mViewModel.cameraSuccess(mContext!!)
            }
        }
    }

    override fun openCamera(owner: LifecycleOwner, observer: Observer<String>) {
        if (PermissionUtils.checkPermissions(mActivity!!, PermissionUtils.CAMERA)) {
            doOpenCamera(owner, observer)
        } else {
            PermissionUtils.requestPermissions(
                mActivity!!,
                PermissionUtils.CAMERA,
                mRxPermission,
                "权限提醒",
                "APP需要相机权限才能拍照!",
                Consumer<Boolean> {
                    if (it) {
                        doOpenCamera(owner, observer)
                    } else {
                        showToast("拒绝了相机权限,无法拍照！")
                    }
                }
            )
        }
    }

    private fun doOpenCamera(owner: LifecycleOwner, observer: Observer<String>) {
        // The name comes from the current time in milliseconds, giving a file such as
        // 1712345678901.jpg in the camera folder.
        val imageFolder = AppConfig.getCameraFolder(mContext!!)
        val cameraImageFile = File(imageFolder, System.currentTimeMillis().toString() + ".jpg")

        // Stored before launching the camera so onActivityResult can find the file later; the
        // setter also clears the previous result.
        mViewModel.cameraImagePath = cameraImageFile.absolutePath

        // FileProvider throws if no provider with this authority exists or if the folder is
        // outside its configured paths.
        val cameraImageUri = FileProvider.getUriForFile(
            mContext!!,
            "${mContext!!.packageName}.camera",
            cameraImageFile
        )

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        startActivityForResult(intent, REQUEST_CODE_CAMERA)

        // Dropping earlier observers for this owner keeps repeated calls from delivering one photo
        // to several observers.
        mViewModel.image.removeObservers(owner)
        mViewModel.image.observe(owner, observer)
    }
}
