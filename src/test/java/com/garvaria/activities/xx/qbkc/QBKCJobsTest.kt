package com.garvaria.activities.xx.qbkc

import ai.pomelo.fruit.testing.AppTest
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.xx.info.KnowledgeInfoActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate

class QBKCJobsTest : AppTest() {

    private fun open(): QBKCActivity = MeKit.start<QBKCActivity>(QBKCActivityStarter.getIntent(app, "1", "1", "1")).also { act ->
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        repeat(3) { MeKit.layout(act.window.decorView); MeKit.tick() }
    }

    private fun QBKCActivity.tap(text: String): String? {
        MeKit.click(mBinding.viewPager, text)
        MeKit.tick()
        return MeKit.next(this)?.component?.className
    }

    @Test
    fun catalogueOpensFreePointsAndAsksVipForTheRest() {
        assertEquals(LoginActivity::class.java.name, open().tap("拼音：声母一"))

        val user = login("13800013001")
        val act = open()
        assertEquals(listOf("第一单元", "第二单元"), MeKit.texts(act.mBinding.recycler).take(2))
        assertEquals(KnowledgeInfoActivity::class.java.name, act.tap("拼音：声母一"))
        waitUntil { backend.state().user(user.id).studyUnits["1"] == "101" }

        act.tap("韵母")
        assertNull(act.tap("拼音：韵母二"))
        assertEquals("只有会员才可以观看视频课程！", MeKit.toast())

        backend.state().user(user.id).vipEnd = LocalDate.now().plusDays(30)
        var refreshed = false
        repository.refreshUserInfo(observer { refreshed = true })
        waitUntil { refreshed && act.mViewModel.isVip }
        assertEquals(KnowledgeInfoActivity::class.java.name, act.tap("拼音：韵母二"))
    }
}
