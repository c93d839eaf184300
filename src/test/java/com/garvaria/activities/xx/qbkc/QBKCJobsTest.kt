/*
 * Checks the course catalogue's gating. A guest tapping a point is sent to log in, a logged-in
 * user can open free points, and a member-only point only shows a toast until the account becomes
 * a member. open waits for the data and lays the screen out so the pager's lists bind. tap clicks
 * text inside the pager, lays out again and returns the class of the screen started, or null.
 */
package com.garvaria.activities.xx.qbkc

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.shownTexts
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.xx.StudyKit
import com.garvaria.activities.xx.info.KnowledgeInfoActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate

/**
 * Each test drives the screen only through tap, which returns the opened class name.
 */
class QBKCJobsTest : AppTest() {

    /**
     * open waits for the catalogue data to load before the layout pass, so the lists have content
     * to bind.
     */
    private fun open(): QBKCActivity = StudyKit.start<QBKCActivity>(QBKCActivityStarter.getIntent(app, "1", "1", "1")).also { act ->
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        StudyKit.layout(act)
    }

    /**
     * The second layout pass binds any list that the click has just revealed.
     */
    private fun QBKCActivity.tap(text: String): String? {
        StudyKit.click(mBinding.viewPager, text)
        StudyKit.layout(this)
        return StudyKit.opened(this)
    }

    @Test
    fun catalogueOpensFreePointsAndAsksVipForTheRest() {
        // The guest's screen is used once and then dropped.
        assertEquals(LoginActivity::class.java.name, open().tap("拼音：声母一"))

        val user = login("13800013001")
        val act = open()
        assertEquals("第一单元", shownTexts(act.mBinding.recycler).first())
        // The catalogue has two units, and the first row is the first unit's title.
        assertEquals(2, act.mBinding.recycler.adapter!!.itemCount)
        assertEquals(KnowledgeInfoActivity::class.java.name, act.tap("拼音：声母一"))
        // Opening a point records the unit's progress on the backend: unit 1 maps to 101.
        waitUntil { backend.state().user(user.id).studyUnits["1"] == "101" }

        // Tapping this entry reveals its points so the next tap can find them.
        act.tap("韵母")
        // A member-only point starts no screen.
        assertNull(act.tap("拼音：韵母二"))
        assertEquals("只有会员才可以观看视频课程！", StudyKit.toast())

        // The backend is given a membership ending in 30 days, and refreshUser makes the app fetch
        // it again.
        backend.state().user(user.id).vipEnd = LocalDate.now().plusDays(30)
        refreshUser()
        waitUntil { act.mViewModel.isVip }
        Thread.sleep(510) // the app drops a second click within 500 ms
        assertEquals(KnowledgeInfoActivity::class.java.name, act.tap("拼音：韵母二"))
    }
}
