package com.garvaria.activities.me.update

import ai.pomelo.fruit.testing.AppTest
import android.os.Looper
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DbgDownloadTest : AppTest() {
    @Test
    fun dbg() {
        app.contentResolver.acquireContentProviderClient("ai.pomelo.fruit.com.liulishuo.okdownload")!!.close()
        var msg: String? = null
        val t = DownloadTask.Builder("http://127.0.0.1:${backend.port()}/download/app-release.apk", app.filesDir, "x.apk").build()
        t.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {}
            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}
            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {}
            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                msg = "$cause $realCause"; realCause?.printStackTrace(System.out)
            }
        })
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); msg != null }
        throw AssertionError(msg)
    }
}
