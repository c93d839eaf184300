/*
 * Base activity that maps the toolbar home button to back navigation and drops repeated launches
 * of the same target. Every launch reaching startActivityForResult passes startActivitySelfCheck
 * first, which remembers the last accepted target and the time it was accepted. A second launch of
 * the same target within 500 ms is dropped.
 */
package me.majiajie.abase.core.component

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

/**
 * 基础的Activity,主要用于扩展Activity的基础功能
 */
abstract class BasicActivity : AppCompatActivity() {

    /**
     * 防止页面多次被点击后多次跳转而设置的临时变量
     */
    private var mTmpIntentTag = ""

    /**
     * 防止页面多次被点击后多次跳转而设置的临时变量
     */
    private var mTmpIntentTime = 0L

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up/home button acts like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        // A launch rejected by the check is dropped with no error or callback.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * 启动Activity前防多次点击的自检查
     *
     * 解决[startActivity]方法多次点击时多次启动下一个Activity的问题
     *
     * @param intent Intent intent 即将启动的Activity的[Intent]
     * @return true 表示可以去开启用户点击的Activity
     */
    protected fun startActivitySelfCheck(intent: Intent?): Boolean {
        // The key is the component class name, else the action; a null intent, or one with
        // neither, skips the check and is allowed.
        val currentClass = intent?.component?.className ?: intent?.action ?: return true

        // Example: accepted at uptime 10000, the same key at 10400 fails (10000 >= 9600), but at
        // 10600 it passes.
        if (currentClass == mTmpIntentTag
                && mTmpIntentTime >= SystemClock.uptimeMillis() - 500) {
            return false
        } else {
            // Only accepted launches move the window, so rapid repeated taps do not extend it.
            mTmpIntentTag = currentClass
            mTmpIntentTime = SystemClock.uptimeMillis()
        }

        return true
    }

}
