/*
 * Headless fragment that drives image uploads through an activity-scoped UploadImageViewModel and
 * mirrors its state in a modal progress dialog. Callers reach it through IUploadImage.
 * uploadImages starts the upload and observes the completed results, while uploadState toggles the
 * dialog and fills its counters. The dialog and its view holder are created on first use and then
 * reused.
 */
package com.garvaria.helper

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvaria.BaseAPP
import com.garvaria.R
import com.garvaria.activities.BaseFragment
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.UploadImageStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

class UploadImageFragment:BaseFragment(),IUploadImage {
    /**
     * Scoped to the activity, so the same view model, and any upload in progress, is shared with
     * everything else in that activity.
     */
    private val mViewModel:UploadImageViewModel by lazy {
        ViewModelProvider(
            mActivity!!,
            (mActivity!!.application as BaseAPP).viewModelFactory
        ).get(UploadImageViewModel::class.java)
    }
    private var mProgressDialog:AlertDialog? = null
    private var mHolder:UploadImageDialogViewHolder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every status except UPLOADING closes the dialog, and ERROR also shows the error message
        // as a toast.
        mViewModel.uploadState.observe(this, Observer {
            if(it == null) return@Observer
            when(it.status) {
                UploadImageStatus.Status.NOR -> {
                    hideDialog()
                }
                UploadImageStatus.Status.UPLOADING ->{
                    showDialog()
                    // The animated setProgress(int, boolean) overload exists only from API 24, so
                    // older devices set the value directly.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mHolder?.progressBar?.setProgress(it.progress,true)
                    }else {
                        mHolder?.progressBar?.progress = it.progress
                    }
                    // Shows finished over total images, for example "3/4".
                    mHolder?.tvCompleteNumber?.text = "${it.completeNumber}/${it.imageNumber}"
                    // Percentage comes from finished images, not byte progress: 3 of 4 gives
                    // "75%". With zero images it shows "0%".
                    mHolder?.tvProgress?.text = String.format("%.0f%%",if(it.imageNumber > 0) (it.completeNumber.toFloat() / it.imageNumber.toFloat()) * 100 else 0f)
                }
                UploadImageStatus.Status.SUCCEED -> {
                    hideDialog()
                }
                UploadImageStatus.Status.ERROR -> {
                    hideDialog()
                    showToast(it.error?.message)
                }
                UploadImageStatus.Status.CALL_SERVICE_API -> {
                    hideDialog()
                }
            }
        })
    }

    /**
     * The dialog is not cancelable, so it stays open until a status other than UPLOADING arrives.
     */
    private fun showDialog() {
        if(mProgressDialog == null) {
            mHolder = UploadImageDialogViewHolder.newInstance(mContext!!)
            mProgressDialog = MaterialAlertDialogBuilder(mContext!!).setView(mHolder!!.itemView).setCancelable(false).create()
        }
        mProgressDialog?.show()
    }

    private fun hideDialog() {
        // Cancelling is skipped once the activity is finishing.
        if(mActivity?.isFinishing == false) {
            mProgressDialog?.apply {
                if(isShowing) {
                    cancel()
                }
            }
        }
    }

    override fun uploadImages(owner:LifecycleOwner,list: List<File>, observer: Observer<List<ImageUploadResult>>) {
        // Earlier observers are removed before the new upload starts, so only the latest caller
        // receives completeImages.
        mViewModel.completeImages.removeObservers(this)
        mViewModel.upload(list)
        mViewModel.completeImages.observe(this,observer)
    }

    /**
     * The view lookups are lazy, so each findViewById call runs once, on first access.
     */
    class UploadImageDialogViewHolder private constructor(val itemView:View) {
        val title by lazy {itemView.findViewById<TextView>(R.id.title)}
        val progressBar by lazy {itemView.findViewById<ContentLoadingProgressBar>(R.id.progressBar)}
        val tvCompleteNumber:TextView by lazy {itemView.findViewById(R.id.tv_complete_number)}
        val tvProgress:TextView by lazy {itemView.findViewById(R.id.tv_progress)}
        companion object{
            fun newInstance(context: Context):UploadImageDialogViewHolder {
                val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_upload_image,null,false)
                return UploadImageDialogViewHolder(itemView)
            }
        }
    }
}
