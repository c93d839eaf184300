/*
 * Opens one knowledge point and steps through the next ones with the next button. The test checks
 * the title, the video URL, the HTML content and the state of the previous button at each step. It
 * also checks the practice link for the second point, and that the fourth point's error is shown
 * in the load view. press waits out the click debounce, clicks, and returns the status once
 * loading has finished.
 */
package com.garvaria.activities.xx.info

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.shownTexts
import android.view.View
import com.garvaria.activities.xx.StudyKit
import com.garvaria.activities.xx.ykyl.YKYLActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.KnowledgeInfoVOBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Each press moves to the point after the one shown and reloads the data.
 */
class KnowledgeInfoJobsTest : AppTest() {

    @Test
    fun lessonShowsVideoAndDetailWalksPointsAndOpensPractice() {
        login("13800013101")
        // The bean carries the first point's title, which the screen shows before the data
        // arrives.
        val bean = KnowledgeInfoVOBean(5, "1", "拼音：声母一", 1, "10001", "", 1, true)
        val act = StudyKit.start<KnowledgeInfoActivity>(KnowledgeInfoActivityStarter.getIntent(app, bean))
        val b = act.mBinding
        // press returns the status after the load, so a refused point can be checked as ERROR.
        fun press(button: View): SimpleLoadDataStatus? {
            Thread.sleep(510) // the app drops a second click within 500 ms
            button.performClick()
            waitUntil { act.mViewModel.data.value?.status != SimpleLoadDataStatus.LOADING }
            return act.mViewModel.data.value?.status
        }
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        assertEquals("拼音：声母一", act.title.toString())
        assertTrue(shadowOf(b.webviewVideo).lastLoadedUrl.endsWith("/media/k1.mp4"))
        assertTrue(StudyKit.html(b.webviewContent).contains("<p>拼音：声母一</p>"))
        // There is nothing before the first point, so the previous button is disabled.
        assertFalse(b.btnSyj.isEnabled)

        press(b.btnXyj)
        assertEquals("拼音：声母二", act.title.toString())
        assertTrue(b.btnSyj.isEnabled)
        b.btnTblx.performClick()
        val practice = StudyKit.next(act)!!
        assertEquals(YKYLActivity::class.java.name, practice.component!!.className)
        // The practice screen gets the id of the point being shown, the second one.
        assertEquals("2", practice.getStringExtra("ARG_ID"))

        // The fourth point is for members only: the server refuses it and the lesson says why.
        press(b.btnXyj)
        assertEquals("拼音：韵母一", act.title.toString())
        // The third press from the start asks for the fourth point, which fails.
        assertEquals(SimpleLoadDataStatus.ERROR, press(b.btnXyj))
        // A layout pass is needed so the load view's texts are measured and count as shown.
        StudyKit.layout(act)
        assertTrue(shownTexts(b.viewLoad).contains("开通会员即可学习全部知识点"))
    }
}
