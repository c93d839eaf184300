/*
 * Opens the answer-page viewer on a five-page list and checks four behaviours in order. The
 * behaviours are the starting page and title, the dialog that offers to unlock past page 3 and
 * moves back when declined, the eye-care switch adding a window, and starring.
 */
package com.garvaria.activities.wk.zyxq

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.lastDialog
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garvaria.R
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The answer page viewer: swipe, the lock past page 3, eye-care tint and star. */
class ZYXQJobsTest : AppTest() {

    @Test
    fun swipeLockEyeCareAndStar() {
        login("13800000051")
        val user = backend.state().userByPhone("13800000051")
        // The page URLs are built on the backend base address taken from a system property.
        val pages = arrayListOf("p1", "p2", "p3", "p4", "p5").map { "${System.getProperty("app.backend")}img/book3_$it.png" }
        // pages[1] is passed as the current page, which is why the pager starts at item 1.
        val a = Robolectric.buildActivity(ZYXQActivity::class.java,
            ZYXQActivityStarter.getIntent(app, "3", false, false, ArrayList(pages), pages[1], true)).setup().get()
        val pager = a.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pager.currentItem)
        // Item 1 is shown to the user as page 2 of 5.
        assertEquals("第2/5页", a.title.toString())

        // Past page 3 the locked book offers the video; declining goes back to page 3
        pager.setCurrentItem(3, false)
        // The condition already holds, so this only gives the lock dialog a chance to appear
        // before it is read.
        waitUntil { true }
        clickText(lastDialog(), "暂不解锁")
        // Declining moves back to item 2, which is page 3.
        waitUntil { pager.currentItem == 2 }

        val windows = Shadow.extract<ShadowWindowManagerImpl>(a.windowManager)
        val before = windows.views.size
        a.findViewById<SwitchMaterial>(R.id.switch_hy).isChecked = true
        // Turning eye care on adds exactly one view to the window manager.
        assertEquals(before + 1, windows.views.size)

        a.findViewById<View>(R.id.btn_star).performClick()
        waitUntil { a.findViewById<View>(R.id.btn_unStar).visibility == View.VISIBLE }
        // Only the first shelf entry is checked, and it must be book 3.
        assertEquals(3, user.shelf.first()["docId"])
    }
}
