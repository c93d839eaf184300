/*
 * Takes the first photo from the album result, shows a spinner dialog that cannot be cancelled,
 * and compresses the photo on a background coroutine into a new file in the camera folder. Back on
 * the main thread it hides the spinner and finishes the host activity with RESULT_OK and the
 * compressed file's absolute path under the "path" extra. If compression throws, the spinner is
 * hidden and the activity stays open with no result. onDestroy cancels the running job and hides
 * the dialog.
 */
package com.garvaria.helper

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import com.garvaria.AppConfig
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import me.majiajie.photoalbum.AlbumActivity
import me.majiajie.photoalbum.BaseCompleteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 拍照完成后，对图片进行压缩处理
 */
class CompressPhotoFragment : BaseCompleteFragment() {

    /**
     * Created on the first showLoading call and reused after that.
     */
    private var mLoadingDialog: ProgressDialog? = null

    /**
     * Kept so onDestroy can cancel the work, because a GlobalScope coroutine is not tied to this
     * fragment's lifecycle.
     */
    private var mCompressJob: Job? = null

    override fun onResultData(resultData: AlbumActivity.ResultData) {
        showLoading("图片处理中...")
        // Only the first photo is used; first() throws if the photos list is empty.
        val path = resultData.photos.first().path
        val oldFile = File(path)
        val context = requireContext()
        // A timestamp of 1234 gives the file name "1234compressed.jpg".
        val newFile = File(AppConfig.getCameraFolder(context), "${System.currentTimeMillis()}compressed.jpg")

        mCompressJob = GlobalScope.launch {
            val compressedImageFile = try {
                Compressor.compress(context, oldFile) {
                    default()
                    destination(newFile)
                }
            } catch (e: Exception) {
                // Any failure becomes null, so the main-thread block below still runs and hides
                // the spinner.
                null
            }
            // Hiding the dialog and finishing the activity must happen on the main thread.
            withContext(Dispatchers.Main) {
                hideLoading()
                if (compressedImageFile == null) return@withContext
                val intent = Intent()
                intent.putExtra("path", compressedImageFile.absolutePath)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        mCompressJob?.cancel()
        hideLoading()
        super.onDestroy()
    }

    private fun showLoading(message: String?) {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog(requireContext())
            mLoadingDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            // Touching outside or pressing back cannot close the spinner while compression runs.
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(false)
        }
        mLoadingDialog!!.setMessage(message)
        mLoadingDialog!!.show()
    }

    /**
     * Does nothing if no dialog was ever created or it is already hidden.
     */
    fun hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.cancel()
        }
    }
}
