/*
 * Tracks the app-update flow in one LiveData of UpdateStateBean and keeps release details in
 * AppConfig.instance. initUpdate reuses a newer release already stored there, or else calls
 * checkUpdate. checkUpdate fetches the latest release, stores its version, notes, URL and force
 * flag, and posts HAS_NEW, NO_NEW or CHECK_ERROR. downloadAPK reads the stored URL and version
 * name, so it depends on an earlier check, and posts progress until success or error.
 */
package com.garvaria.data.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garvaria.AppConfig
import com.garvaria.data.remote.CoreAPI
import com.garvaria.data.remote.mode.ReleaseBean
import com.garvaria.data.wrapCoreAPI
import com.garvaria.helper.SingleRequestHelper
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class UpdateHelper(private val api: CoreAPI) {
    private val request: SingleRequestHelper<String, ReleaseBean> by lazy {
        SingleRequestHelper<String, ReleaseBean>()
    }

    /**
     * Observed by the UI; download callbacks change the current bean in place and reassign it so
     * observers fire, and leave the value null if nothing was posted before.
     */
    val updateState: MutableLiveData<UpdateStateBean> by lazy { MutableLiveData<UpdateStateBean>() }

    fun initUpdate() {
        val lastVersionName = AppConfig.instance.lastVersionName
        // A stored code above the installed one (e.g. 12 vs 10) means a newer release was already
        // found, so no request is made and the cached download flag picks the status.
        if (AppConfig.instance.lastVersionCode > AppConfig.appVersionCode) {
            val status = if (AppConfig.instance.lastApkDownloadSuccess) {
                UpdateStatus.DOWNLOAD_SUCCEED
            } else {
                UpdateStatus.HAS_NEW
            }

            updateState.value = UpdateStateBean(status, lastVersionName = lastVersionName)
        } else {
            checkUpdate()
        }
    }

    /**
     * DOWNLOAD_ERROR keeps the bean but goes back to HAS_NEW so the download can be retried;
     * CHECK_ERROR, NO_NEW and DOWNLOAD_SUCCEED become a default NOR bean; every other state is
     * left alone.
     */
    fun resetStatus() {
        updateState.value?.let { state ->
            when (state.status) {
                UpdateStatus.DOWNLOAD_ERROR -> {
                    state.status = UpdateStatus.HAS_NEW
                    updateState.value = state
                }

                UpdateStatus.CHECK_ERROR,
                UpdateStatus.NO_NEW,
                UpdateStatus.DOWNLOAD_SUCCEED -> {
                    updateState.value = UpdateStateBean()
                }

                else -> {
                }
            }
        }
    }

    fun checkUpdate() {
        // Posted before the request starts, so observers see CHECKING while it runs.
        updateState.value = UpdateStateBean(UpdateStatus.CHECKING)
        request.doRequest("checkUpdate") { obs ->
            api.getLatestRelease()
                .wrapCoreAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { rb ->
                    updateState.value = if (rb.versionCode > AppConfig.appVersionCode) {
                        // A different newer version invalidates the earlier download, so an APK
                        // for another version is not reported as ready.
                        if (rb.versionCode != AppConfig.instance.lastVersionCode) {
                            AppConfig.instance.lastApkDownloadSuccess = false
                        }
                        AppConfig.instance.lastVersionName = rb.version
                        AppConfig.instance.lastVersionCode = rb.versionCode
                        // Literal backslash-n sequences become real line breaks; a missing
                        // description falls back to a fixed default text.
                        AppConfig.instance.lastVersionUpdateInfo =
                            rb.updateDes?.replace("\\n", "\n") ?: "修复一些已知问题"
                        AppConfig.instance.lastApkDownloadPath = rb.downloadUrl ?: ""
                        AppConfig.instance.needForceUpdate = rb.isNeedForceUpdate
                        UpdateStateBean(UpdateStatus.HAS_NEW, lastVersionName = rb.version)
                    } else {
                        UpdateStateBean(UpdateStatus.NO_NEW, lastVersionName = rb.version)
                    }
                    rb
                }
                .doOnError {
                    // Only sets the error state; the error still reaches obs.
                    updateState.value =
                        UpdateStateBean(UpdateStatus.CHECK_ERROR, it.message ?: "Unkonw error")
                }
                .subscribe(obs)
        }
    }

    /**
     * Both paths are canonicalized, so a name with separators or '..' (e.g. '../x.apk') resolves
     * outside the base and returns false.
     */
    private fun isDirectChild(parent: String, name: String): Boolean {
        val base = File(parent).canonicalFile
        val target = File(base, name).canonicalFile
        return target.parentFile == base
    }

    fun downloadAPK(context: Context) {
        val downloadPath = AppConfig.getDownloadPath(context)
        // The stored version name becomes the file name, so it is checked to stay directly inside
        // the download directory before any download starts.
        val fileName = "${AppConfig.instance.lastVersionName}.apk"
        if (!isDirectChild(downloadPath.toString(), fileName)) {
            updateState.value = updateState.value?.apply {
                status = UpdateStatus.DOWNLOAD_ERROR
                message = "download error"
            }
            return
        }
        // Progress callbacks come at most about once per second.
        val task = DownloadTask.Builder(
            AppConfig.instance.lastApkDownloadPath,
            downloadPath,
            fileName
        )
            .setMinIntervalMillisCallbackProcess(1000)
            .build()

        task.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                updateState.value = updateState.value?.apply { status = UpdateStatus.DOWNLOADING }
            }

            override fun connected(
                task: DownloadTask,
                blockCount: Int,
                currentOffset: Long,
                totalLength: Long
            ) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                updateState.value = updateState.value?.apply {
                    status = UpdateStatus.DOWNLOADING
                    // Fraction from 0 to 1, e.g. 512 of 2048 bytes gives 0.25.
                    downloadProgress = currentOffset * 1.0f / totalLength
                }
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                when (cause) {
                    EndCause.COMPLETED -> {
                        // Stored so initUpdate on a later launch reports DOWNLOAD_SUCCEED without
                        // downloading again.
                        AppConfig.instance.lastApkDownloadSuccess = true
                        updateState.value = updateState.value?.apply {
                            status = UpdateStatus.DOWNLOAD_SUCCEED
                            downloadProgress = 1.0f
                        }
                    }
                    else -> {
                        // Any other end cause, such as a cancel or an error, gives the same
                        // generic download error.
                        updateState.value = updateState.value?.apply {
                            status = UpdateStatus.DOWNLOAD_ERROR
                            message = "download error"
                        }
                    }
                }
            }

        })
    }
}
