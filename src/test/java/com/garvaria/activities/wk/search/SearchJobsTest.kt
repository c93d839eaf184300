package com.garvaria.activities.wk.search

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.lastDialog
import ai.pomelo.fruit.testing.texts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Answer-book search with filters, per-user history and hot words (on a tall screen, so every row is laid out). */
@Config(qualifiers = "h1000dp")
class SearchJobsTest : AppTest() {

    private fun open(text: String?) =
        Robolectric.buildActivity(SearchActivity::class.java, SearchActivityStarter.getIntent(app, text)).setup().get()

    /** Titles of the result rows the screen shows. */
    private fun titles(a: SearchActivity): List<String> {
        val list = a.findViewById<View>(R.id.recycler) ?: return emptyList()
        return (0 until (list as android.view.ViewGroup).childCount).map { texts(list.getChildAt(it)).first() }
    }

    @Test
    fun searchFilterHistoryAndHotWords() {
        login("13800000011")
        val a = open("数学")
        waitUntil { titles(a).size == 3 }
        assertTrue(titles(a).all { "数学" in it })

        a.findViewById<View>(R.id.btn_nj).performClick()
        waitUntil { "三年级" in texts(lastDialog()) }
        clickText(lastDialog(), "三年级")
        waitUntil { titles(a) == listOf("三年级数学上册课本（北师大版）") }

        // A new search screen shows this user's history and the hot words; a hot word searches at once
        val b = open(null)
        waitUntil { "数学" in texts(b.findViewById(R.id.recycler_ssjl)) && "英语" in texts(b.findViewById(R.id.recycler_rmss)) }
        clickText(b.findViewById(R.id.recycler_rmss), "英语")
        waitUntil { titles(b).size == 2 }

        // Another user has no history
        login("13800000012")
        val c = open(null)
        waitUntil { "英语" in texts(c.findViewById(R.id.recycler_rmss)) && c.findViewById<RecyclerView>(R.id.recycler_ssjl).adapter != null }
        assertEquals(emptyList<String>(), texts(c.findViewById(R.id.recycler_ssjl)))
    }

    @Test
    fun isbnSearchFindsTheBookAndNoHitOffersTheReport() {
        val a = open("9787107100004")
        waitUntil { titles(a) == listOf("三年级数学上册课本（北师大版）") }
        val b = open("没有这本书")
        waitUntil { b.findViewById<View>(R.id.btn_fk)?.isShown == true }
    }
}
