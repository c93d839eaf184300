/*
 * Opens a course's video screen as a guest and checks the chapter and section list, that picking a
 * section switches the played video and its title, and that a guest's viewing is cut off with a
 * login prompt that leads to the login screen.
 */
package com.garvaria.activities.kc.info

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.shownTexts
import android.net.Uri
import android.os.Looper
import android.view.View
import com.garvaria.R
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.xx.StudyKit
import com.garvaria.data.bean.SimpleLoadDataStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

class KCVideoJobsTest : AppTest() {

    @Test
    fun chaptersPlayPickedSectionAndGuestIsCappedThenSentToLogin() {
        // The server address that AppTest set, with the trailing slash trimmed so paths join with
        // one slash.
        val base = System.getProperty("app.backend")!!.trimEnd('/')
        // Robolectric's media player only plays sources it has media info for: 600000 ms long,
        // with no preparation delay.
        for (id in listOf("111", "112")) ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Uri.parse("$base/media/c$id.mp4")), ShadowMediaPlayer.MediaInfo(600_000, 0))
        val act = StudyKit.start<KCVideoActivity>(KCVideoActivityStarter.getIntent(app, "1", "$base/img/course1.png"))
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        StudyKit.layout(act.mBinding.recycler) // the list alone, at a phone size
        assertEquals(listOf("第1章", "第1节", "第2节", "第2章"), shownTexts(act.mBinding.recycler).take(4))
        // The first section, 111, plays by default.
        assertEquals("111", act.mViewModel.playVideo.value!!.curriculumSectionId)

        StudyKit.click(act.mBinding.recycler, "第2节")
        assertEquals("112", act.mViewModel.playVideo.value!!.curriculumSectionId)
        assertEquals("第2节", act.mBinding.video.titleTextView.text.toString())

        val toLogin = act.mBinding.video.findViewById<View>(R.id.layout_tologin)
        // At 10 s of looper time the prompt is still hidden; after 185 s in all it shows, so the
        // cap lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, toLogin.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(175))
        assertEquals(View.VISIBLE, toLogin.visibility)
        toLogin.performClick()
        assertEquals(LoginActivity::class.java.name, StudyKit.opened(act))
    }
}
