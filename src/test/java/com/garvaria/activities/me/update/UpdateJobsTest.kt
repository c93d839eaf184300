/*
 * Checks the update flow against the backend's release seed: finding a new version, downloading
 * its APK, and how a later release is treated at the next start. Each wait moves the main looper
 * 100 ms per poll through idle, so progress updates posted during the download run.
 */
package com.garvaria.activities.me.update

import ai.pomelo.fruit.host.AppHost
import ai.pomelo.fruit.testing.AppTest
import android.os.Looper
import com.garvaria.AppConfig
import com.garvaria.data.helper.UpdateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class UpdateJobsTest : AppTest() {

    /** The update page checks dict/version, shows the new version and downloads the APK. */
    @Test
    fun checkShowsNewVersionAndDownloads() {
        AppHost.device(app)
        val a = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        a.mBinding.btnCheckUpdate.performClick()
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        waitUntil { idle(); repository.getUpdateState().value?.status == UpdateStatus.HAS_NEW }
        assertEquals("新版本: v1.3.4", a.mBinding.tvNewVersionName.text.toString())
        a.mBinding.btnDownloadOrInstall.performClick()
        waitUntil { idle(); a.mBinding.btnDownloadOrInstall.text == "安装" && a.mBinding.btnDownloadOrInstall.isEnabled }
        // The APK is saved in the app's download folder under its version name and must not be
        // empty.
        assertTrue(File(AppConfig.getDownloadPath(a), "1.3.4.apk").length() > 0)

        // A newer release found after that download is not counted as downloaded at the next start
        val release = backend.state().seed.getAsJsonObject("release")
        // Raising the seed's versionCode makes the next check find a release newer than the file
        // already downloaded.
        release.addProperty("versionCode", 11)
        try {
            repository.checkUpdate()
            waitUntil { idle(); AppConfig.instance.lastVersionCode == 11 }
            // initUpdate repeats the start-up check. With the stored code now 11, the file from
            // the older release is not counted, so a new version is still reported.
            repository.initUpdate()
            assertEquals(UpdateStatus.HAS_NEW, repository.getUpdateState().value?.status)
        } finally {
            // The seed is restored in finally so it is left as it was even when a check fails.
            release.addProperty("versionCode", 10)
        }
    }
}
