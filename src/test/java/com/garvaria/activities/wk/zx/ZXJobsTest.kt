/*
 * Walks from the news list to an article and checks that sharing it needs a login. The list's
 * intent carries the title shown in the bar, and the article screen loads the exact URL passed in
 * ARG_URL.
 */
package com.garvaria.activities.wk.zx

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.lastDialog
import ai.pomelo.fruit.testing.texts
import android.view.View
import com.garvaria.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The news list opens an article, which can be shared once logged in. */
class ZXJobsTest : AppTest() {

    @Test
    fun newsListOpensArticleAndShares() {
        val list = Robolectric.buildActivity(ZXListActivity::class.java, ZXListActivityStarter.getIntent(app, "1", "学习资讯")).setup().get()
        waitUntil { "期末复习计划怎么做" in texts(list.findViewById(R.id.recycler)) }
        // The screen title comes from the starter's second argument.
        assertEquals("学习资讯", list.title.toString())
        clickText(list.findViewById(R.id.recycler), "期末复习计划怎么做")
        val open = shadowOf(list).nextStartedActivity
        assertEquals(ZXActivity::class.java.name, open.component!!.className)
        assertTrue(open.getStringExtra("ARG_URL")!!.endsWith("/web/news1"))

        val article = Robolectric.buildActivity(ZXActivity::class.java, open).setup().get()
        // The web view must load exactly the URL that the list put in the intent.
        assertEquals(open.getStringExtra("ARG_URL"), shadowOf(article.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        // A guest is sent to log in; a user gets the share sheet
        shadowOf(article).clickMenuItem(R.id.action_share)
        // This consumes the login intent, so the later check sees only what happens after the
        // share.
        assertTrue(shadowOf(article).nextStartedActivity.component!!.className.contains("Login"))
        login("13800000041")
        // The test waits for the repository to report the login before it taps share again.
        waitUntil { repository.logined() }
        shadowOf(article).clickMenuItem(R.id.action_share)
        waitUntil { true }
        // The share sheet is recognised by its QQ target.
        assertNotNull(lastDialog().findViewById<View>(R.id.share_to_qq))
    }
}
