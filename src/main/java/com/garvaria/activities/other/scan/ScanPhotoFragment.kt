/*
 * Lets the user pick a photo from the album, scans it for barcodes with ML Kit and, on a hit,
 * returns the decoded text to the host activity. onAttach stores the context and activity, and
 * scanPhoto relies on them. onResultData receives the album selection and calls scanPhoto.
 * scanPhoto shows a blocking spinner, hands the image to the shared scanner client and handles the
 * result in callbacks on the main-thread executor. Those callbacks hide the spinner and either
 * finish the activity with a result or show a toast. onDestroy shuts down the executor and
 * scanner.
 */
package com.garvaria.activities.other.scan

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.garvaria.utils.L
import com.garvaria.view.camera.ScopedExecutor
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.File
import me.majiajie.photoalbum.AlbumActivity
import me.majiajie.photoalbum.BaseCompleteFragment
import me.majiajie.photoalbum.data.AlbumFileBean

class ScanPhotoFragment: BaseCompleteFragment() {

    private var mIsCrop = false

    private var mPhoto: AlbumFileBean? = null

    private var mContext: Context? = null

    private var mActivity: Activity? = null

    private var mCropTmpPath: String? = null

    private var mLoadingDialog: ProgressDialog? = null
    private var mToast: Toast? = null

    /**
     * Created once per fragment and reused for every scan; it is closed in onDestroy.
     */
    private val mScanClient = BarcodeScanning.getClient()

    /**
     * Wraps the main-thread executor, so the scan callbacks can touch the dialog, the toasts and
     * the activity directly.
     */
    private val mExecutor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

    override fun onResultData(resultData: AlbumActivity.ResultData) {
        mIsCrop = false

        // Only the first selected photo is scanned, so the result list must contain at least one
        // entry.
        mPhoto = resultData.photos[0]
        scanPhoto()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
        // Builds a file path named cropImg.jpg inside the activity's external cache directory;
        // scanPhoto reads this path only when mIsCrop is true.
        mCropTmpPath = "${mActivity!!.externalCacheDir?.path}${File.separator}cropImg.jpg"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is shut down before the client is closed, and any error from either step is
        // logged instead of rethrown.
        try {
            mExecutor.shutdown()
            mScanClient.close()
        } catch (e: Throwable) {
            L.e("Failed to close barcode detector!$e")
        }
    }

    /**
     * 开始扫码识别
     */
    private fun scanPhoto() {
        showLoading("正在识别图片...")
        val inputImage = if (mIsCrop){
            InputImage.fromFilePath(mContext!!, Uri.fromFile(File(mCropTmpPath!!)))
        }else{
            // From API 29 (scoped storage) the photo is opened through its content Uri; older
            // versions build a file Uri from its filesystem path.
            if (Build.VERSION.SDK_INT >= 29){
                InputImage.fromFilePath(mContext!!, mPhoto!!.uri)
            }else{
                InputImage.fromFilePath(mContext!!, Uri.fromFile(File(mPhoto!!.path)))
            }
        }

        mScanClient.process(inputImage)
            .addOnSuccessListener(
                mExecutor,
                object : OnSuccessListener<List<Barcode>> {
                    override fun onSuccess(barcodes: List<Barcode>) {
                        hideLoading()
                        // An empty list means the scan worked but found no barcode, which differs
                        // from onFailure, where the image itself could not be processed.
                        if (barcodes.isEmpty()) {
                            showToast("没有识别到条码")
                        } else {
                            val intent = Intent()
                            // When several barcodes are found, only the first one's rawValue is
                            // returned, under the "result" extra, before the activity closes with
                            // RESULT_OK.
                            intent.putExtra("result", barcodes.first().rawValue)
                            mActivity!!.setResult(Activity.RESULT_OK, intent)
                            mActivity!!.finish()
                        }
                    }
                })
            .addOnFailureListener(
                mExecutor,
                object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        hideLoading()
                        showToast("图片无法识别")
                    }
                })
    }

    /**
     * 显示加载弹窗
     */
    private fun showLoading(message:String) {
        // The dialog is created on first use and reused afterwards, and only its message changes.
        // It cannot be cancelled, so the user cannot dismiss it while a scan runs.
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog(mContext)
            mLoadingDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(false)
        }
        mLoadingDialog!!.setMessage(message)
        mLoadingDialog!!.show()
    }

    private fun hideLoading(){
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true){
            mLoadingDialog!!.cancel()
        }
    }

    private fun showToast(msg: String) {
        // Cancels the previous toast so that a new message replaces it at once instead of waiting
        // in the queue.
        mToast?.cancel()
        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
        mToast!!.show()
    }
}
