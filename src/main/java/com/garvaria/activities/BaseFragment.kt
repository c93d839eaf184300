/*
 * Base fragment that keeps the host context from onAttach until onDestroy, and also keeps the host
 * as an activity when it is an AppCompatActivity. Single observers are built through an
 * RxObserverHandler that is given the fragment's lifecycle. Toasts and a loading dialog are shown
 * through a helper made from the host activity.
 */
package com.garvaria.activities

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvaria.helper.LoadingDialogHelper
import com.garvaria.helper.RxObserverHandler
import io.reactivex.observers.DisposableSingleObserver

abstract class BaseFragment : Fragment() {
    var mContext: Context? = null
        protected set
    protected var mActivity: AppCompatActivity? = null
    private var mToast: Toast? = null

    private val mDataObservers: RxObserverHandler by lazy {
        RxObserverHandler(lifecycle)
    }
    /**
     * Created lazily on the first showLoading or hideLoading call, so it receives whatever
     * mActivity holds at that moment.
     */
    private val mLoadingDialogHelper: LoadingDialogHelper by lazy {
        LoadingDialogHelper(mActivity)
    }

    /**
     * Wraps the two lambdas in a DisposableSingleObserver and registers it with the handler under
     * the tag; by default errors are ignored.
     */
    protected fun <T> newSingleObserver(tag: String, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}): DisposableSingleObserver<T> {
        return mDataObservers.newSingleObserver<T>(tag, object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) {
                onSuccess.invoke(t)
            }

            override fun onError(e: Throwable) {
                onError.invoke(e)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // For any other host mActivity stays null, which CommonFragment.newViewModel rejects.
        if (context is AppCompatActivity) mActivity = context
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
        mActivity = null
    }

    fun showToast(msg: String?) {
        // Cancelling the previous toast keeps rapid calls from queueing up; a null or blank
        // message is replaced by a fixed fallback text.
        mToast?.cancel()
        mToast = Toast.makeText(mContext, if (msg.isNullOrBlank()) "未知错误" else msg, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    fun showLoading(msg: String) = mLoadingDialogHelper.showLoading(msg)

    fun hideLoading() = mLoadingDialogHelper.hideLoading()

}
