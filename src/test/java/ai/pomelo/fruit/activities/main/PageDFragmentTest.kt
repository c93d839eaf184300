/*
 * Hosts PageDFragment in a plain AppCompatActivity started through MeKit, and checks the profile
 * list through the texts its Epoxy rows show. open() waits until the view model's user matches the
 * repository's login state, then lays out the root so that rows exist. row() lays out again on
 * each lookup and climbs from the matching text to the RecyclerView's direct child. Started
 * activities and toasts are read back through MeKit.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.lastDialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.me.jzbd.JZBDActivity
import com.garvaria.activities.me.scjl.SCJLActivity
import com.garvaria.activities.me.zhaq.ZHAQActivity
import com.garvaria.activities.wk.wdsj.WDSJActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ai.pomelo.fruit.R
import com.garvaria.data.bean.SimpleLoadDataStatus
import java.io.File

class PageDFragmentTest : AppTest() {

    private fun open(): Pair<AppCompatActivity, PageDFragment> {
        val act = MeKit.start<AppCompatActivity>()
        val f = PageDFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // The condition holds both logged out (both null) and logged in (both non-null), so open()
        // works in either state without being told which.
        waitUntil { (f.mViewModel.userInfo.value != null) == (repository.getUserInfo() != null) }
        MeKit.layout(f.mBinding.root)
        return act to f
    }

    /** The list row (child of the recycler) that shows [text]. */
    private fun row(f: PageDFragment, text: String): View? {
        MeKit.layout(f.mBinding.root)
        // A null from findText makes row() return null, which the tests use to assert that a row
        // is absent.
        var v: View = findText(f.mBinding.epoxyRecycler, text) ?: return null
        // Climbing stops at the RecyclerView's direct child, so performClick reaches the whole
        // row. Text outside any RecyclerView would throw once the climb reaches a parent that is
        // not a View.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun headerShowsUserAndPullToRefreshLoadsServerProfile() {
        val (_, loggedOut) = open()
        assertNull(row(loggedOut, "账号安全"))
        val user = login("13800001001")
        val (_, f) = open()
        // Letting the first profile load finish before the backend edit means the pull below is
        // what brings in the new nickname and grade.
        waitUntil { f.mViewModel.userInfoRefreshStatus.value != SimpleLoadDataStatus.LOADING }
        backend.state().user(user.id).nickName = "小柚"
        backend.state().user(user.id).gradeId = "7"
        MeKit.pull(f.mBinding.smartRefresh)
        waitUntil { repository.getUserInfo()!!.name == "小柚" }
        waitUntil { row(f, "小柚") != null }
        // The grade row is expected to show 初一 for the gradeId "7" set above.
        assertTrue(row(f, "初一") != null)
        assertTrue(row(f, "账号安全") != null)
    }

    @Test
    fun rowsOpenTheirScreensAndLoggedOutGoesToLogin() {
        val (act, f) = open()
        row(f, "文库收藏")!!.performClick()
        // While logged out, the row opens LoginActivity instead of its own screen.
        assertEquals(LoginActivity::class.java.name, MeKit.next(act)!!.component!!.className)
        login("13800001002")
        waitUntil { f.mViewModel.userInfo.value != null }
        for ((name, screen) in listOf("家长绑定" to JZBDActivity::class, "文库收藏" to WDSJActivity::class,
                "上传记录" to SCJLActivity::class, "账号安全" to ZHAQActivity::class)) {
            MeKit.tick()
            row(f, name)!!.performClick()
            // The row name is the assertion message, so a failure names the row that opened the
            // wrong screen.
            assertEquals(name, screen.java.name, MeKit.next(act)!!.component!!.className)
        }
    }

    @Test
    fun clearCacheEmptiesCacheDirAndShowsZero() {
        val (_, f) = open()
        // A 4096-byte file guarantees a non-zero cache size. onResume is called directly so the
        // fragment recomputes cacheSize.
        val junk = File(f.requireContext().cacheDir, "x.bin").apply { writeBytes(ByteArray(4096)) }
        f.onResume()
        // The wait requires a KB value other than 0.0KB, which shows the file was counted before
        // clearing.
        waitUntil { f.mViewModel.cacheSize.value!!.endsWith("KB") && f.mViewModel.cacheSize.value != "0.0KB" }
        row(f, "清除缓存")!!.performClick()
        waitUntil { MeKit.toast() == "已清除缓存" }
        assertTrue(row(f, "0.0KB") != null)
        assertTrue(!junk.exists())
    }

    @Test
    fun shareOffersWeChatOnlyWhenInstalled() {
        login("13800001003")
        val (_, f) = open()
        // The first Epoxy model is the top header. Invoking its shareAPP callback opens the share
        // dialog without locating the header's button.
        val top = (f.mBinding.epoxyRecycler.adapter as EpoxyControllerAdapter).getModelAtPosition(0) as MeTopModel
        top.shareAPP.invoke()
        lastDialog().findViewById<View>(R.id.share_to_wechat).performClick()
        // Nothing is installed in this test environment, so the share target answers with the
        // install prompt toast.
        assertEquals("请先安装微信！", MeKit.toast())
    }
}
