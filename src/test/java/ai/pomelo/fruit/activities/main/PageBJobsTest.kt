package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.shownTexts
import androidx.appcompat.app.AppCompatActivity
import com.garvaria.activities.xx.StudyKit
import com.garvaria.activities.xx.info.KnowledgeInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import java.time.LocalDate

/** The other version's study tab (hosted by no tab of the app): its knowledge list keeps the VIP gate. */
class PageBJobsTest : AppTest() {

    @Test
    fun studyListOpensFreePointsAndNeedsServerVipForTheRest() {
        val user = login("13800013301")
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = PageBFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        fun list() = f.childFragmentManager.fragments.filterIsInstance<PageBListFragment>().first().mBinding.recycler
        fun tap(text: String): String? {
            StudyKit.layout(list()) // the list alone, at a phone size
            StudyKit.click(list(), text)
            return StudyKit.opened(act)
        }
        waitUntil { StudyKit.layout(act); shownTexts(f.mBinding.viewPager).contains("拼音：声母一") }
        assertEquals(KnowledgeInfoActivity::class.java.name, tap("拼音：声母一"))
        tap("韵母")
        assertNull(tap("拼音：韵母二"))
        assertEquals("只有会员才可以观看视频课程！", StudyKit.toast())

        backend.state().user(user.id).vipEnd = LocalDate.now().plusDays(30)
        refreshUser()
        waitUntil { f.mViewModel.isVip }
        Thread.sleep(510) // the app drops a second click within 500 ms
        assertEquals(KnowledgeInfoActivity::class.java.name, tap("拼音：韵母二"))
    }
}
