/*
 * Drives the quiz screen for knowledge point "1" end to end, then checks what the backend stored
 * and what the result screen shows. submitQuiz leaves the quiz activity finishing after a submit.
 * The first test follows the intent that activity started. The second reopens the result screen by
 * the stored exercise id. Each test logs in with its own phone number, and single() demands
 * exactly one stored exercise for that user.
 */
package com.garvaria.activities.xx.ykyl

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.shownTexts
import com.garvaria.activities.xx.StudyKit
import com.garvaria.activities.xx.lxjg.LXJGActivity
import com.garvaria.activities.xx.lxjg.LXJGActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PracticeJobsTest : AppTest() {

    /**
     * Calls StudyKit.layout before searching, then picks the attached page whose ARG_INDEX
     * argument equals i; first() throws when no such page is attached.
     */
    private fun YKYLActivity.page(i: Int): YKYLPageFragment {
        StudyKit.layout(this)
        return supportFragmentManager.fragments.filterIsInstance<YKYLPageFragment>()
            .first { it.requireArguments().getInt("ARG_INDEX") == i }
    }

    /** Answers knowledge point 1's quiz (choice A through the page's JS bridge, then 对) and submits it. */
    private fun submitQuiz(): YKYLActivity {
        val act = StudyKit.start<YKYLActivity>(YKYLActivityStarter.getIntent(app, "1"))
        waitUntil { act.mViewModel.loadStatus.value?.status == SimpleLoadDataStatus.SUCCESS }
        val choice = act.page(0).mBinding.webview
        // The page markup must call checked(this,11,true), the same option id and flag given to
        // putSelect below, so the direct bridge call passes what the page itself would pass.
        assertTrue(StudyKit.html(choice).contains("checked(this,11,true)"))
        (shadowOf(choice as android.webkit.WebView).getJavascriptInterface("android") as YKYLPageFragment.YKYLJavaScript).putSelect(11, true)
        // With the first of two pages answered the button reads 下一题, and on the last page it reads
        // 提交.
        assertEquals("下一题", act.mBinding.btnDone.text.toString())
        act.mBinding.btnDone.performClick()
        StudyKit.tick()
        act.page(1).mBinding.btnYes.performClick()
        StudyKit.tick()
        assertEquals("提交", act.mBinding.btnDone.text.toString())
        Thread.sleep(510) // the app drops a second click within 500 ms
        act.mBinding.btnDone.performClick()
        waitUntil { act.isFinishing }
        return act
    }

    @Test
    fun quizAnsweredThroughJsBridgeIsSubmittedAndScored() {
        val user = login("13800013201")
        // next gives the intent the finished quiz started, and its component must be the result
        // screen.
        val result = StudyKit.next(submitQuiz())!!
        assertEquals(LXJGActivity::class.java.name, result.component!!.className)
        val stored = backend.state().user(user.id).exercises.single()
        assertEquals(2, stored["sum"])
        // Only a lower bound is asserted for rightNum; its stored value is then read back for the
        // screen check.
        assertTrue(stored["rightNum"] as Int >= 1)
        // The number shows right/total, e.g. "1/2" when one of the two answers was right.
        assertEquals("${stored["rightNum"]}/2", StudyKit.start<LXJGActivity>(result).mBinding.tvNumber.text.toString())
    }

    @Test
    fun resultByExerciseIdShowsRingBubblesAndExplanations() {
        val user = login("13800013202")
        submitQuiz()
        val stored = backend.state().user(user.id).exercises.single()
        val act = StudyKit.start<LXJGActivity>(LXJGActivityStarter.getIntent(app, null, stored["exerciseId"].toString()))
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        val right = stored["rightNum"] as Int
        assertEquals("$right/2", act.mBinding.tvNumber.text.toString())
        // The ring is right times 50 out of 100: 1 right gives 50, 2 right give 100.
        assertEquals(right * 50f, act.mBinding.circularProgressBar.progress, 0.01f)
        StudyKit.layout(act)
        // One bubble per question, numbered with two digits.
        assertEquals(listOf("01", "02"), shownTexts(act.mBinding.recycler))
        assertTrue(StudyKit.html(act.mBinding.webview).contains("id=\"parse_1\">熟能生巧"))
    }
}
