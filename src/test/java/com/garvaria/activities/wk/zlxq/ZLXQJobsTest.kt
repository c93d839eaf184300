/*
 * Exercises the book detail screen for a member, a parent-guarded account and a guest. open builds
 * the screen and waits until both the title and the related-books list have loaded, then returns
 * the controller so a test can drive the lifecycle. tapPage clicks one grid cell and returns the
 * screen it started, where null means the tap showed a dialog or nothing. The assertions read the
 * fake backend's user record directly, so the star, unlock and reading-time effects are checked
 * where the server stores them.
 */
package com.garvaria.activities.wk.zlxq

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.lastDialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.activities.wk.zyxq.ZYXQActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Book detail with pages, related books, star, reward-video unlock, parent password and reading time. */
class ZLXQJobsTest : AppTest() {

    /**
     * The wait covers the two things the tests rely on: the title text and at least one related
     * book.
     */
    private fun open(bookId: String): ActivityController<ZLXQActivity> {
        val c = Robolectric.buildActivity(ZLXQActivity::class.java, ZLXQActivityStarter.getIntent(app, bookId)).setup()
        waitUntil { c.get().findViewById<TextView>(R.id.tv_name).text.isNotEmpty() && (c.get().findViewById<RecyclerView>(R.id.recycler_b).adapter?.itemCount ?: 0) > 0 }
        return c
    }

    /** Taps a page of the grid and returns the screen it started, if any. */
    private fun tapPage(a: ZLXQActivity, index: Int): Intent? {
        Thread.sleep(600) // the grid ignores a second tap within 500 ms
        // index is a zero-based adapter position, so 3 is page 4; the !! fails if that row has not
        // been bound.
        a.findViewById<RecyclerView>(R.id.recycler_a).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { true }
        // Null means the tap started no screen.
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun detailStarUnlockAndReadingTime() {
        login("13800000031")
        // This is the live backend record, so later checks see changes that reach the server.
        val user = backend.state().userByPhone("13800000031")
        val c = open("2")
        val a = c.get()
        assertEquals("一年级数学上册课本（人教版）", a.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("共5页", a.findViewById<TextView>(R.id.tv_page_number).text.toString())

        shadowOf(a).clickMenuItem(R.id.action_star)
        // Starring adds a shelf entry whose docId is the opened book, 2.
        waitUntil { user.shelf.any { it["docId"] == 2 } }

        // Page 4 is locked until the reward video has been watched
        assertEquals(null, tapPage(a, 3))
        // The locked tap showed a dialog instead of a screen, and this accepts it.
        clickText(lastDialog(), "立即观看")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)) // the placeholder video plays to the end
        waitUntil { ShadowToast.getTextOfLatestToast() == "解锁成功！" }
        assertTrue(user.unlockedDocs.contains(2))
        val pages = tapPage(a, 3)!!
        assertEquals(ZYXQActivity::class.java.name, pages.component!!.className)
        // Once unlocked, the same cell opens the viewer, and ARG_OPEN is true.
        assertTrue(pages.getBooleanExtra("ARG_OPEN", false))

        // Time spent reading is reported when the screen leaves the foreground
        Thread.sleep(2100)
        // Pausing is what triggers the report; the 2100 ms real sleep before it makes sure at
        // least 2 whole seconds can be counted.
        c.pause()
        waitUntil { user.daily.any { it.key.endsWith("readTime") && it.value >= 2 } }
    }

    @Test
    fun parentControlAsksThePassword() {
        login("13800000032")
        var done = false
        // Parental control is switched on with a known password, and the observer flags when the
        // call has finished.
        repository.setParentalControl(true, "123456", observer { done = true })
        waitUntil { done }
        val a = open("1").get()
        // Even the first page is guarded, so the tap gives a password dialog instead of a screen.
        assertEquals(null, tapPage(a, 0))
        lastDialog().findViewById<EditText>(R.id.edt_password).setText("654321")
        lastDialog().findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "家长密码错误" }
        // A wrong password leaves the page closed; tapping again shows a fresh dialog, which
        // lastDialog now returns.
        assertEquals(null, tapPage(a, 0))
        lastDialog().findViewById<EditText>(R.id.edt_password).setText("123456")
        lastDialog().findViewById<TextView>(R.id.btn_done).performClick()
        // peek leaves the intent in place, so the next line can still consume it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(ZYXQActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestIsSentToLoginForLaterPages() {
        val a = open("1").get()
        // Without a login, page 4 starts a screen, and its class name is matched by substring
        // only.
        val next = tapPage(a, 3)!!
        assertTrue(next.component!!.className.contains("Login"))
    }
}
