/*
 * Shows and hides a non-cancelable spinner dialog for an activity held through a weak reference.
 * The dialog is built lazily on first use, and every call first checks that the activity still
 * exists and isn't finishing.
 */
package com.garvaria.helper

import android.app.Activity
import android.app.ProgressDialog
import java.lang.ref.WeakReference

class LoadingDialogHelper(activity: Activity?) {

    private val mActivity = WeakReference<Activity>(activity)

    /**
     * If the activity is gone or finishing at first access, null is cached and later shows do
     * nothing.
     */
    private val mLoadingDialog: ProgressDialog? by lazy {
        mActivity.get()?.let { context ->
            if (!context.isFinishing) {
                ProgressDialog(context).apply {
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            } else null

        }
    }


    fun showLoading(msg: String) {
        mActivity.get()?.let { context ->
            if (!context.isFinishing) {
                mLoadingDialog?.setMessage(msg)
                mLoadingDialog?.show()
            }
        }
    }

    fun hideLoading() {

        mActivity.get()?.let { context ->
            if (!context.isFinishing && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.cancel()
            }
        }
    }
}
