/*
 * Finds and caches the name of the running process, mainly to tell whether it is the app's main
 * process, whose name equals the package name. From API 28 the platform call answers directly.
 * Older systems try the ActivityManager list first, then /proc/<pid>/cmdline, then reflection on
 * ActivityThread, and take the first non-null result.
 */
package me.majiajie.abase.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.FileReader

object ProcessUtils {

    /**
     * Only non-null names are cached, so a null result is looked up again on the next call.
     */
    private var currentProcessName: String? = null

    fun isMainProcess(context: Context): Boolean {
        // A null name compares unequal, so the result is false.
        return getCurrentProcessName(context) == context.packageName
    }

    fun getCurrentProcessName(context: Context): String? {
        if (currentProcessName == null) {
            val processName =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Application.getProcessName()
                } else {
                    getCurrentProcessNameByActivityManager(context)
                        ?: getProcessNameByKernel(android.os.Process.myPid())
                        ?: getCurrentProcessNameByActivityThread()
                }

            currentProcessName = processName
        }

        return currentProcessName
    }

    private fun getProcessNameByKernel(pid: Int): String? {
        return BufferedReader(FileReader("/proc/$pid/cmdline")).use { reader ->
            var processName = reader.readLine()
            // cmdline is padded with '\0', so trim every control character as well
            if (!processName.isNullOrBlank()) {
                // Removes from both ends any char whose code is at or below space, NUL included.
                processName = processName.trim { it <= ' ' }
            }
            processName
        }
    }

    @SuppressLint("PrivateApi")
    private fun getCurrentProcessNameByActivityThread(): String? {
        val obj = try {
            val clazz =
                Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
            val method = clazz.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            // The method is static, so the receiver passed to invoke is ignored.
            method.invoke(clazz)
        } catch (e: Throwable) {
            // Any failure, including a missing class or method, yields null rather than an
            // exception.
            null
        }

        return if (obj is String) obj else null
    }

    private fun getCurrentProcessNameByActivityManager(context: Context): String? {
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.firstOrNull { processInfo -> processInfo.pid == android.os.Process.myPid() }
            ?.processName
    }
}
