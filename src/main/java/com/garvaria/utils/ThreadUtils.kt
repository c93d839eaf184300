/*
 * Runs a Runnable on the main thread by comparing loopers; the shared main-thread Handler is
 * created on first use.
 */
package com.garvaria.utils

import android.os.Handler
import android.os.Looper

/**
 * 线程工具
 */
object ThreadUtils {

    private val mMainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 在主线程执行；已在主线程时立即执行
     */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            // Off the main thread the runnable is queued and runs later, after this call returns.
            mMainHandler.post(runnable)
        }
    }
}
