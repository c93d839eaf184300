/*
 * Base for app activities. It forces portrait orientation, opens a full-screen ad when a shared
 * repository flag becomes true, and reports app start to the push service. It also drops repeated
 * starts of the same target within 500 ms and maps the toolbar home button to back navigation.
 * Helpers cover loading dialogs, a single reusable toast, and Rx single observers registered with
 * a handler that receives this activity's lifecycle. Subclasses can opt out of portrait or ads by
 * overriding the two open flags.
 */
package com.garvaria.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.garvaria.ad.FullscreenADActivity
import com.garvaria.extensions.getDataRepository
import com.garvaria.helper.LoadingDialogHelper
import com.garvaria.helper.RxObserverHandler
import com.garvaria.utils.KeyBoardUtils
import com.umeng.message.PushAgent

import io.reactivex.observers.DisposableSingleObserver

abstract class BaseActivity : AppCompatActivity() {
    private val mDataObservers by lazy { RxObserverHandler(lifecycle) }
    /**
     * Class name or action of the last accepted start, together with its uptime, as compared by
     * startActivitySelfCheck.
     */
    private var mTmpIntentTag = ""
    private var mTmpIntentTime: Long = 0
    private var mToast: Toast? = null
    private val mLoadingDialogHelper by lazy { LoadingDialogHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enableScreenPortrait())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (showAD()) {
            getDataRepository().showAD.observe(this,
                    Observer {
                        // The flag is reset to false before launching, so other activities
                        // observing the same flag do not each open the ad. While the keyboard is
                        // active, no ad opens and the flag stays true.
                        if (it!!
                                && !KeyBoardUtils.isActive(this)
                        ) {
                            getDataRepository().showAD.value = false
                            FullscreenADActivity.startActivity(this)
                        }
                    })
        }
        PushAgent.getInstance(this).onAppStart()
    }

    /**
     * Wraps the two lambdas in a DisposableSingleObserver and hands it to the handler under the
     * given tag; errors are ignored unless onError is supplied.
     */
    protected fun <T> newSingleObserver(
            tag: String,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit = {}): DisposableSingleObserver<T> {
        return mDataObservers.newSingleObserver(tag,object:DisposableSingleObserver<T>(){
            override fun onSuccess(t: T) {
                onSuccess.invoke(t)
            }

            override fun onError(e: Throwable) {
                onError.invoke(e)
            }
        })
    }

   open fun enableScreenPortrait():Boolean = true
   open fun showAD():Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Plain startActivity calls also end up here in the framework, so every start passes the same
     * check.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    // Ignores a second start of the same target within 500 ms
    protected fun startActivitySelfCheck(intent: Intent?): Boolean {
        // The component class name takes priority over the action. A null intent, or one with
        // neither, is never blocked.
        val tmpStr = intent?.component?.className ?: intent?.action
        var result = true
        if (tmpStr != null) {
            // Example: a start at uptime 1000 followed by the same target at 1300 is rejected,
            // since 1000 >= 800. At 1600 it passes (1000 < 1100) and becomes the new reference. A
            // rejected start does not update the stored time.
            if (tmpStr == mTmpIntentTag && mTmpIntentTime >= SystemClock.uptimeMillis() - 500) {
                result = false
            } else {
                mTmpIntentTag = tmpStr
                mTmpIntentTime = SystemClock.uptimeMillis()
            }
        }
        return result
    }

    fun showLoading(message: String) {
        mLoadingDialogHelper.showLoading(message)
    }

    fun hideLoading() {
        mLoadingDialogHelper.hideLoading()
    }

    fun showToast(msg: String?) {
        // Cancelling the previous toast stops rapid messages from queuing up; a null message shows
        // a fixed fallback text.
        if (mToast != null) {
            mToast!!.cancel()
        }
        mToast = Toast.makeText(this, msg ?: "未知错误！", Toast.LENGTH_SHORT)
        if (mToast != null) {
            mToast!!.show()
        }
    }
}
