package com.garvaria.activities.xx.info

import ai.pomelo.fruit.testing.AppTest
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.xx.ykyl.YKYLActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.KnowledgeInfoVOBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class KnowledgeInfoJobsTest : AppTest() {

    @Test
    fun lessonShowsVideoAndDetailWalksPointsAndOpensPractice() {
        login("13800013101")
        val bean = KnowledgeInfoVOBean(5, "1", "拼音：声母一", 1, "10001", "", 1, true)
        val act = MeKit.start<KnowledgeInfoActivity>(KnowledgeInfoActivityStarter.getIntent(app, bean))
        val b = act.mBinding
        fun next(button: android.view.View, title: String) {
            button.performClick()
            waitUntil { act.mViewModel.data.value?.status != SimpleLoadDataStatus.LOADING }
            MeKit.tick()
            assertEquals(title, act.title)
        }
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.SUCCESS }
        assertEquals("拼音：声母一", act.title)
        assertTrue(shadowOf(b.webviewVideo).lastUrl.endsWith("/media/k1.mp4"))
        assertTrue(shadowOf(b.webviewContent).lastLoadDataWithBaseURL.data.contains("<p>拼音：声母一</p>"))
        assertFalse(b.btnSyj.isEnabled)

        next(b.btnXyj, "拼音：声母二")
        assertTrue(b.btnSyj.isEnabled)
        b.btnTblx.performClick()
        val practice = MeKit.next(act)!!
        assertEquals(YKYLActivity::class.java.name, practice.component!!.className)
        assertEquals("2", practice.getStringExtra("ARG_ID"))

        // The fourth point is for members only: the server refuses it and the lesson says why.
        MeKit.tick()
        next(b.btnXyj, "拼音：韵母一")
        MeKit.tick()
        b.btnXyj.performClick()
        waitUntil { act.mViewModel.data.value?.status == SimpleLoadDataStatus.ERROR }
        MeKit.layout(act.window.decorView)
        assertTrue(MeKit.texts(b.viewLoad).contains("开通会员即可学习全部知识点"))
    }
}
