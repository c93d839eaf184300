/*
 * Shows the app's current version and runs the update flow for it. It asks the data repository to
 * check for updates, then observes the repository's update state and switches the screen between a
 * check button, a spinner and a new-version panel. When a download finishes, the install button
 * checks the install permission for the device's API level and opens the system package installer
 * on the downloaded APK. A manual click sets showOnceMessage, and that flag decides whether check
 * results appear as toasts.
 */
package com.garvaria.activities.me.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.data.helper.UpdateStatus
import com.garvaria.databinding.MeUpdateActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.utils.PermissionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File

class UpdateActivity : CommonActivity<UpdateViewModel, MeUpdateActivityBinding>() {

    /**
     * Lazy, so RxPermissions is built only when first used, and only the API 23–25 branch of
     * checkInstallPermission uses it.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this@UpdateActivity) }

    override fun createViewBinding() = MeUpdateActivityBinding.inflate(layoutInflater)

    /**
     * 是一个指示变量, 只能通过手工点击检查更新才显示一次提示信息, 刷新界面不显示
     */
    var showOnceMessage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.imgAppLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvAppName.text = AppConfig.appName
        mBinding.tvVersion.text = "当前版本: v${AppConfig.appVersionName}"

        // The flag is set before checkUpdate so the CHECK_ERROR or NO_NEW result that follows is
        // toasted. Nothing in this class sets it back to false, so later results are toasted too.
        mBinding.btnCheckUpdate.setOnSingleClickListener {
            showOnceMessage = true
            dataRepository.checkUpdate()
        }

        // The observer is tied to this activity's lifecycle. NOR, CHECKING, HAS_NEW, DOWNLOADING
        // and DOWNLOAD_SUCCEED each set the visibility of both layouts. CHECK_ERROR, NO_NEW and
        // DOWNLOAD_ERROR change no visibility and call resetApkUpdateStatus instead.
        dataRepository.getUpdateState().observe(this) { it ->
            if (it != null) {

                // This runs for every non-null state, including NOR before any check has been
                // made.
                mBinding.tvNewVersionName.text = "新版本: v${it.lastVersionName}"

                when (it.status) {
                    // 正常状态，等待手工检查更新
                    UpdateStatus.NOR -> {
                        mBinding.layoutBtn.isVisible = true
                        mBinding.layoutNewVersion.isVisible = false

                        //检查更新按钮，显示
                        mBinding.tagCheckUpdate.isVisible = true
                        //检查更新圆等待动画，隐藏
                        mBinding.progressCheckUpdate.isVisible = false
                    }
                    // 正在检查更新
                    UpdateStatus.CHECKING -> {
                        mBinding.layoutBtn.isVisible = true
                        mBinding.layoutNewVersion.isVisible = false

                        //检查更新按钮，隐藏
                        mBinding.tagCheckUpdate.isVisible = false
                        //检查更新圆等待动画，显示
                        mBinding.progressCheckUpdate.isVisible = true
                    }
                    // 检查更新出错
                    UpdateStatus.CHECK_ERROR -> {
                        // Check results are toasted only after a manual click, so state replayed
                        // on screen refresh stays silent.
                        if (showOnceMessage) {
                            showToast(it.message)
                        }

                        dataRepository.resetApkUpdateStatus()
                    }
                    // 检查更新后，当前已经是最新版本
                    UpdateStatus.NO_NEW -> {
                        if (showOnceMessage) {
                            showToast("已经是最新版本了！")
                        }

                        dataRepository.resetApkUpdateStatus()
                    }
                    // 检查更新后，有新版本
                    UpdateStatus.HAS_NEW -> {
                        mBinding.layoutBtn.isVisible = false
                        mBinding.layoutNewVersion.isVisible = true

                        mBinding.progressDownload.isVisible = false
                        mBinding.tvDownloadText.isVisible = false

                        mBinding.tvUpdateContent.text =
                            AppConfig.instance.lastVersionUpdateInfo

                        mBinding.btnDownloadOrInstall.text = "下载"
                        mBinding.btnDownloadOrInstall.isEnabled = true

                        // The listener is replaced each time HAS_NEW arrives, and the download
                        // itself is left to the repository, with this activity passed in.
                        mBinding.btnDownloadOrInstall.setOnSingleClickListener {
                            dataRepository.downloadAPK(this)
                        }
                    }
                    // 应用正在下载
                    UpdateStatus.DOWNLOADING -> {
                        mBinding.layoutBtn.isVisible = false
                        mBinding.layoutNewVersion.isVisible = true

                        mBinding.progressDownload.isVisible = true
                        mBinding.tvDownloadText.isVisible = true

                        mBinding.btnDownloadOrInstall.text = "安装"
                        // While downloading, the button shows the install label but stays
                        // disabled, so installing cannot start before the file is complete.
                        mBinding.btnDownloadOrInstall.isEnabled = false

                        // The progress fraction is scaled by 10000, so 0.4567 becomes 4567. The
                        // text uses 0.4567 * 100 = 45.67, formatted as "45.67%".
                        mBinding.progressDownload.progress =
                            (it.downloadProgress * 10000).toInt()
                        mBinding.tvDownloadText.text =
                            String.format("%.2f%%", it.downloadProgress * 100)

                        mBinding.tvUpdateContent.text =
                            AppConfig.instance.lastVersionUpdateInfo
                    }
                    // 应用下载出错
                    UpdateStatus.DOWNLOAD_ERROR -> {
                        // Unlike check errors, download errors are toasted whether or not
                        // showOnceMessage is set.
                        showToast(it.message)
                        dataRepository.resetApkUpdateStatus()

                        mBinding.tvUpdateContent.text =
                            AppConfig.instance.lastVersionUpdateInfo
                    }
                    // 应用下载成功
                    UpdateStatus.DOWNLOAD_SUCCEED -> {
                        mBinding.layoutBtn.isVisible = false
                        mBinding.layoutNewVersion.isVisible = true

                        mBinding.progressDownload.isVisible = false
                        mBinding.tvDownloadText.isVisible = false

                        mBinding.tvUpdateContent.text =
                            AppConfig.instance.lastVersionUpdateInfo

                        mBinding.btnDownloadOrInstall.text = "安装"
                        mBinding.btnDownloadOrInstall.isEnabled = true

                        // Once the download succeeds, a click goes to the permission check instead
                        // of starting another download.
                        mBinding.btnDownloadOrInstall.setOnSingleClickListener {
                            checkInstallPermission()
                        }
                    }

                }
            }
        }
    }

    /**
     * 如果下载完成则执行 安装需要的权限逻辑验证
     */
    fun checkInstallPermission() {
        // There are three tiers. On O and above, installing unknown apps is a per-app setting that
        // only the user can switch on, so a dialog sends them to settings. On M to N, a runtime
        // permission is requested through PermissionUtils. Below M, the APK is installed directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //先判断是否有安装未知来源应用的权限
            if (packageManager.canRequestPackageInstalls()) {
                installApk()
            } else {
                //弹框提示用户手动打开
                showInstallDialog()
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (PermissionUtils.checkPermissions(
                    this,
                    PermissionUtils.INSTALL
                )
            ) {
                installApk()
            } else {
                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.INSTALL,
                    rxPermissions,
                    "提示",
                    "应用需要安装权限才能进行APP的升级!",
                    Consumer<Boolean> {
                        // The callback gets the grant result. A denial only shows a toast, and the
                        // user must click install again to retry.
                        if (it) {
                            installApk()
                        } else {
                            showToast("没有安装权限，无法安装应用更新")
                        }
                    })
            }
        } else {
            installApk()
        }

    }


    private fun showInstallDialog() {
        MaterialAlertDialogBuilder(this).setTitle("提示")
            .setMessage("应用需要安装权限才能进行APP的升级!")
            .setPositiveButton("去打开权限") { _, _ ->
                val intent =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                // The package: URI opens the settings page for this app only. After returning, the
                // user has to click install again, because nothing here checks the setting again.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }.show()
    }

    /**
     * 开始安装
     */
    private fun installApk() {
        // The path must match the one the download wrote to: the download directory plus
        // lastVersionName plus ".apk", for example "2.1.0.apk".
        val apkFile: File = File(
            AppConfig.getDownloadPath(this),
            AppConfig.instance.lastVersionName + ".apk"
        )

        // getUriForFile throws IllegalArgumentException unless a provider with the authority
        // packageName + ".camera" is declared and its paths cover the download directory.
        val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(
                this,
                packageName + ".camera",
                apkFile
            )
        } else {
            Uri.fromFile(apkFile)
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the installer open the content URI. NEW_TASK starts the installer in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    companion object {
        /**
         * Starts this screen from any Context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UpdateActivity::class.java))
        }
    }
}
