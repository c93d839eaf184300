/*
 * Runs the document library screens under Robolectric: list browsing with tabs and filter popups,
 * search and its no-result feedback, the detail screen's star toggle, the favourites list, and
 * three upload flows. Screens are built one at a time with start. Where the app launches another
 * screen, the test takes the intent recorded by the shadow and builds that activity itself.
 * Results go back through receiveResult, so each hand-off is done in the order the app would do
 * it. tick advances the main looper by 600 ms so posted and delayed work runs, and waitText
 * repeats it until a text shows. The backend state is read last to check what was stored.
 */
package com.garvaria.activities.zlk

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickTarget
import ai.pomelo.fruit.testing.texts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvaria.R
import com.garvaria.activities.other.camera.CameraActivityStarter
import com.garvaria.activities.other.camera.CameraSinglePhotoActivityStarter
import com.garvaria.activities.zlk.info.ZLXQActivity
import com.garvaria.activities.zlk.info.ZLXQActivityStarter
import com.garvaria.activities.zlk.list.ZLKListActivity
import com.garvaria.activities.zlk.list.ZLKListActivityStarter
import com.garvaria.activities.zlk.list.ZLKListSearchActivity
import com.garvaria.activities.zlk.upload.BookUploadActivity
import com.garvaria.activities.zlk.upload.HBBUploadActivity
import com.garvaria.activities.zlk.upload.SelectEditionActivity
import com.garvaria.activities.zlk.upload.SelectGradeActivity
import com.garvaria.activities.zlk.upload.SelectSubjectActivity
import com.garvaria.activities.zlk.upload.SelectType2Activity
import com.garvaria.activities.zlk.upload.SelectType2ActivityStarter
import com.garvaria.activities.zlk.upload.SelectZWTypeActivity
import com.garvaria.activities.zlk.upload.XZSJXXActivity
import com.garvaria.activities.zlk.upload.XZSJXXActivityStarter
import com.garvaria.activities.zlk.upload.ZWUploadActivity
import com.garvaria.activities.zlk.wdsc.WDSCActivity
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.databinding.ZlkListPageFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The document library jobs (资料库) run through their screens against the backend replacement. */
class ZLKJobsTest : AppTest() {

    /**
     * setClass changes the intent passed in. pick and the favourites test pass a copy so that the
     * recorded intent stays as it was for receiveResult. setup runs the activity through create,
     * start and resume before it is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent?.setClass(app, cls) ?: Intent(app, cls)).setup().get()

    /** Lets clock-driven work (frames, pager layout, click debouncing) happen. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Clicks the clickable view around the shown text [text] once what is due has run. */
    private fun clickText(root: View, text: String) {
        // The view is looked up first and clicked after tick, so pending frames and any debounce
        // window have had 600 ms of looper time when the click lands.
        val v = clickTarget(root, text)
        tick()
        v.performClick()
    }

    /**
     * waitUntil fails with an AssertionError when the text never appears. It is rethrown listing
     * every text then on screen, so a failing run shows what was there instead.
     */
    private fun waitText(root: () -> View, text: String) = try {
        waitUntil { tick(); texts(root()).any { it.contains(text) } }
    } catch (e: AssertionError) {
        throw AssertionError("no '$text' in ${texts(root())}")
    }

    /** The popup or dialog on top, once it shows [text]. */
    private fun dialogWith(text: String): View {
        // With no dialog showing this falls back to a bare View with no text, so waitText keeps
        // polling instead of failing on null. The lambda is evaluated on each poll, so a dialog
        // that opens later is picked up.
        val top = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: View(app) }
        waitText(top, text)
        return top()
    }

    /**
     * Robolectric removes the intent it returns from its queue, so each call yields the next
     * started activity; !! fails the test when none was started.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity!!

    /**
     * A fresh 64-byte temporary file (bytes 0 to 63) handed back as a taken photo.
     */
    private fun photo(): File = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /** Taps [id] to open the camera, which returns [result]. */
    private fun shoot(a: Activity, id: Int, camera: Intent, result: Intent) {
        // The first tick lets earlier work and debouncing pass before the tap. camera has to match
        // the intent the tap started, because that match is how Robolectric routes the result back
        // to the activity.
        tick()
        a.findViewById<View>(id).performClick()
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, result)
        tick()
    }

    /**
     * True only once the activity has finished with RESULT_OK, which is how the upload screens and
     * pickers end here on success.
     */
    private fun finishedOk(a: Activity) = a.isFinishing && shadowOf(a).resultCode == Activity.RESULT_OK

    @Test
    fun browseBlackboardsByTabAndType3Filter() {
        val a = start(ZLKListActivity::class.java, ZLKListActivityStarter.getIntent(app, ZLKTYPE.HBB))
        val root = { a.window.decorView }
        waitText(root, "春节黑板报·精选")
        assertEquals(2, (a as ZLKListActivity).mBinding.tabLayout.tabCount)
        // The first attached fragment is taken as the current tab's page. Its filter starts on 春节,
        // and choosing 国庆节 in the popup must reload the list with only that topic's items.
        val page = ZlkListPageFragmentBinding.bind(a.supportFragmentManager.fragments.first().requireView())
        assertEquals("春节", page.tvFilter.text.toString())
        page.layoutFilter.performClick()
        clickText(dialogWith("国庆节"), "国庆节")
        waitText(root, "国庆节黑板报·简约")
        assertFalse(texts(root()).any { it.contains("春节黑板报") })
        // The second tab loads its own list, recognised by an item from another topic.
        a.mBinding.tabLayout.getTabAt(1)!!.select()
        waitText(root, "安全教育黑板报·精选")
    }

    @Test
    fun browseCompositionsWithGradeAndTopicFilter() {
        val a = start(ZLKListActivity::class.java, ZLKListActivityStarter.getIntent(app, ZLKTYPE.ZW))
        val root = { a.window.decorView }
        waitText(root, "一次难忘的春游")
        // Here the filter is opened by view id. The popup first asks for a grade (四年级) and then a
        // topic (记事), and the list must then hold only the item matching both.
        a.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.layout_filter).performClick()
        val popup = dialogWith("四年级")
        clickText(popup, "四年级")
        clickText(dialogWith("记事"), "记事")
        waitText(root, "第一次做饭")
        assertFalse(texts(root()).any { it.contains("我的好朋友") || it.contains("春游") })
    }

    @Test
    fun searchFromToolbarAndReportTermWithoutResult() {
        val list = start(ZLKListActivity::class.java, ZLKListActivityStarter.getIntent(app, ZLKTYPE.SCB))
        shadowOf(list).clickMenuItem(R.id.action_search)
        // The search screen is built from the intent the menu item started, so it gets the extras
        // the list put there.
        val a = start(ZLKListSearchActivity::class.java, started(list))
        a.mBinding.edtSearch.setText("元旦")
        a.mBinding.btnSearch.performClick()
        waitText({ a.window.decorView }, "元旦手抄报·简约")
        a.mBinding.edtSearch.setText("不存在的词")
        Thread.sleep(550) // the search button ignores a second tap within 500 ms of wall time
        a.mBinding.btnSearch.performClick()
        waitText({ a.window.decorView }, "没有找到与“不存在的词”")
        assertEquals(View.VISIBLE, a.mBinding.layoutNoData.visibility)
        a.mBinding.btnFk.performClick()
        // The feedback sent from the no-data view must carry the searched term and libTypeId "3"
        // for this SCB list.
        waitUntil { backend.state().feedback.any { it["search"] == "不存在的词" && it["libTypeId"] == "3" } }
    }

    @Test
    fun detailStarsAndUnstarsAndReportsTheFlag() {
        val user = login()
        // Opens item "9", the id later found in the user's favourites, with "2" and an empty
        // string as the other arguments. Once loaded, the title is set and the WebView gets the
        // HTML through loadDataWithBaseURL.
        val a = start(ZLXQActivity::class.java, ZLXQActivityStarter.getIntent(app, "", "2", "9"))
        waitUntil { a.title == "春节黑板报·精选" }
        assertTrue(shadowOf(a.mBinding.webview).lastLoadDataWithBaseURL.data.contains("<p>春节黑板报·精选</p>"))
        assertEquals("收藏", a.mBinding.tvStar.text.toString())
        a.mBinding.btnStar.performClick()
        waitUntil { a.mBinding.tvStar.text.toString() == "取消收藏" }
        assertTrue(backend.state().user(user.id).favourites.contains("9"))
        // Going back finishes with RESULT_OK and a flag saying the item is now starred, which the
        // favourites test hands to the list.
        a.onBackPressed()
        assertTrue(finishedOk(a) && ZLXQActivityStarter.getResultStar(shadowOf(a).resultIntent))
    }

    @Test
    fun starNeedsLogin() {
        val a = start(ZLXQActivity::class.java, ZLXQActivityStarter.getIntent(app, "", "2", "9"))
        waitUntil { a.mBinding.layoutContent.visibility == View.VISIBLE }
        // Without login() the tap opens the login screen, and the label must stay 收藏.
        a.mBinding.btnStar.performClick()
        tick()
        assertTrue(started(a).component!!.className.endsWith("LoginActivity"))
        assertEquals("收藏", a.mBinding.tvStar.text.toString())
    }

    @Test
    fun favouritesByTypeAndUnstarredItemLeaves() {
        login()
        var done = 0
        // Both items are starred straight through the repository. Each observer bumps done, and
        // the list opens only after both have.
        repository.doFavorites(true, "2", "9", observer { done++ })
        repository.doFavorites(true, "1", "1", observer { done++ })
        waitUntil { done == 2 }
        val a = start(WDSCActivity::class.java)
        val root = { a.window.decorView }
        waitText(root, "春节黑板报·精选")
        assertTrue(texts(root()).contains("我的妈妈"))
        clickText(root(), "春节黑板报·精选")
        val detailIntent = started(a)
        val detail = start(ZLXQActivity::class.java, Intent(detailIntent))
        waitUntil { detail.mBinding.tvStar.text.toString() == "取消收藏" }
        detail.mBinding.btnStar.performClick()
        waitUntil { detail.mBinding.tvStar.text.toString() == "收藏" }
        detail.onBackPressed()
        // The detail's unstar result is delivered to the list by hand. The list must then drop
        // that item, while 我的妈妈, starred under type "1", stays.
        shadowOf(a).receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil { tick(); !texts(root()).contains("春节黑板报·精选") }
        assertTrue(texts(root()).contains("我的妈妈"))
        (a as WDSCActivity).mBinding.tabLayout.getTabAt(1)!!.select()
        // 我的妈妈 must also show on the second tab.
        waitUntil { tick(); texts(root()).count { it == "我的妈妈" } >= 1 }
    }

    @Test
    fun uploadBlackboardWithCameraPhotos() {
        val user = login()
        // Choosing 国庆节 and tapping done starts the upload screen with that type, which must reach
        // the request as libType3Id "2012".
        val select = start(SelectType2Activity::class.java, SelectType2ActivityStarter.getIntent(app, ZLKTYPE.HBB))
        waitText({ select.window.decorView }, "国庆节")
        clickText(select.window.decorView, "国庆节")
        tick()
        select.findViewById<View>(R.id.btn_done).performClick()
        val a = start(HBBUploadActivity::class.java, started(select))
        a.mBinding.editTitle.setText("国庆板报")
        a.mBinding.editContent.setText("内容")
        // The multi-photo camera returns a list of one file, so urlList in the request has one
        // entry.
        shoot(a, R.id.img, CameraActivityStarter.getIntent(a), Intent().putExtra("RESULT_PHOTO_LIST", arrayListOf(photo())))
        a.mBinding.btnUpload.performClick()
        waitUntil { finishedOk(a) }
        val up = backend.state().uploads.values.last()
        assertEquals(user.id, up.userId)
        assertEquals("国庆板报", up.title)
        assertEquals("2012", up.request.get("libType3Id").asString)
        assertEquals(1, up.request.getAsJsonArray("urlList").size())
    }

    @Test
    fun uploadComposition() {
        login()
        // Choosing 写人 must fill all four type levels of the request with 1, 101, 1011 and 10111,
        // each id extending its parent's.
        val select = start(SelectZWTypeActivity::class.java)
        waitText({ select.window.decorView }, "写人")
        clickText(select.window.decorView, "写人")
        tick()
        select.findViewById<View>(R.id.btn_done).performClick()
        val a = start(ZWUploadActivity::class.java, started(select))
        a.mBinding.editTitle.setText("春天来了")
        a.mBinding.editContent.setText("春天来了，花开了。")
        a.mBinding.btnUpload.performClick()
        waitUntil { finishedOk(a) }
        val req = backend.state().uploads.values.last().request
        assertEquals("1", req.get("libType1Id").asString)
        assertEquals("101", req.get("libType2Id").asString)
        assertEquals("1011", req.get("libType3Id").asString)
        assertEquals("10111", req.get("libType4Id").asString)
    }

    /** Runs a picker started by [from] and hands its result back. */
    private fun <T : AppCompatActivity> pick(from: Activity, cls: Class<T>, text: String) {
        // This reads the intent the caller just started, so pick must come right after the tap
        // that opens the picker.
        val intent = started(from)
        val picker = start(cls, Intent(intent))
        waitText({ picker.window.decorView }, text)
        clickText(picker.window.decorView, text)
        // A picker without a done button finishes on the item click itself, and a null view skips
        // the extra tap.
        picker.findViewById<View?>(R.id.btn_done)?.let { tick(); it.performClick() }
        assertTrue(finishedOk(picker))
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    @Test
    fun uploadBookAnswersAfterIsbnScan() {
        login()
        // The ISBN given here must come back unchanged in the book upload request.
        val a = start(XZSJXXActivity::class.java, XZSJXXActivityStarter.getIntent(app, "9787000000017"))
        a.mBinding.btnNj.performClick()
        pick(a, SelectGradeActivity::class.java, "三年级")
        a.mBinding.btnXk.performClick()
        pick(a, SelectSubjectActivity::class.java, "数学")
        a.mBinding.btnTsbb.performClick()
        pick(a, SelectEditionActivity::class.java, "人教版")
        // The volume is chosen in a dialog rather than a picker activity, so no result is handed
        // back by hand.
        a.mBinding.btnSxc.performClick()
        clickText(dialogWith("上册"), "上册")
        tick()
        a.mBinding.btnDone.performClick()
        val book = start(BookUploadActivity::class.java, started(a))
        tick()
        book.findViewById<TextView>(R.id.edit_name).text = "三年级数学上册"
        // img_zm and img_bqy each take one photo from the single-photo camera, and iconA and iconB
        // must both be non-empty afterwards. img then gets a list of two, matching the two entries
        // in urls.
        for (id in listOf(R.id.img_zm, R.id.img_bqy))
            shoot(book, id, CameraSinglePhotoActivityStarter.getIntent(book), Intent().putExtra("RESULT_PHOTO", photo()))
        shoot(book, R.id.img, CameraActivityStarter.getIntent(book), Intent().putExtra("RESULT_PHOTO_LIST", arrayListOf(photo(), photo())))
        book.mBinding.btnUpload.performClick()
        waitUntil { finishedOk(book) }
        val req = backend.state().uploads.values.last().request
        assertEquals("9787000000017", req.get("isbn").asString)
        assertEquals(2, req.getAsJsonArray("urls").size())
        assertTrue(req.get("iconA").asString.isNotEmpty() && req.get("iconB").asString.isNotEmpty())
    }
}
