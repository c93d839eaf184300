/*
 * Drives MainActivity under Robolectric and checks the intents it starts and the views it shows
 * for the tabs, pop-overs, update prompt, ad, invite and deep links, hot books, search, scan, and
 * the materials and upload pages. login, waitUntil, repository, backend and app come from AppTest.
 * The helpers that act here idle the main looper briefly afterwards, so posted work runs before
 * assertions. Most checks take the next started activity, which removes it from the queue, so each
 * expected launch is consumed once and in order.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.host.AppHost
import ai.pomelo.fruit.testing.AppTest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.AppConfig
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.other.scan.ScanActivity
import com.garvaria.activities.other.web.WebActivity
import com.garvaria.activities.wk.search.SearchActivity
import com.garvaria.activities.wk.zx.ZXActivity
import com.garvaria.activities.zlk.info.ZLXQActivity
import com.garvaria.activities.zlk.list.ZLKListActivity
import com.garvaria.activities.zlk.upload.SelectType2Activity
import com.garvaria.activities.zlk.upload.XZSJXXActivity
import com.garvaria.activities.zlk.wdsc.WDSCActivity
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.view.RemoteDialog
import com.garvaria.view.AppUpdateDialog
import com.garvaria.ad.FullscreenADActivity
import com.garvaria.activities.me.update.UpdateActivity
import com.garvaria.data.helper.UpdateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MainJobsTest : AppTest() {

    /**
     * setup() drives the activity through create, start and resume. The looper is then idled for
     * 100 ms so that work posted during start-up has run.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle() }

    /**
     * Tests continue only once the repository itself reports a logged-in user, not merely after
     * login() returns.
     */
    private fun signIn() = login().also { waitUntil { repository.logined() } }

    /**
     * idleFor advances the main looper's clock by 100 ms and runs everything due by then,
     * including delayed posts inside that window.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * nextStartedActivity removes the intent it returns. If nothing was started, the non-null
     * return type makes this call throw instead of returning null.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Intents without an explicit component fail on the !! here.
     */
    private fun Intent.target() = component!!.className

    /**
     * Walks the bottom navigation's own child structure: its first child holds the items, the
     * index-th child is the item, and that item's first child receives the click.
     */
    private fun MainActivity.tab(index: Int) {
        ((mBinding.navigationView.getChildAt(0) as ViewGroup).getChildAt(index) as ViewGroup).getChildAt(0).performClick()
        settle()
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * A null result fails the cast, so this throws if the second tab's fragment has not been added
     * yet.
     */
    private val MainActivity.pageC get() = supportFragmentManager.findFragmentByTag("main_b") as PageCFragment

    private inline fun <reified F> MainActivity.page(): F {
        // Polls, idling each round, until a child fragment of type F inside pageC is resumed. Only
        // then is the first child of that type returned.
        waitUntil { settle(); pageC.childFragmentManager.fragments.any { it is F && it.isResumed } }
        return pageC.childFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Polls the dialogs Robolectric recorded, keeps those still showing, and returns the first
     * content root of type P that passes accept. The default accept takes any.
     */
    private inline fun <reified P : View> shown(crossinline accept: (P) -> Boolean = { true }): P {
        var popup: P? = null
        waitUntil {
            settle()
            popup = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .map { it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) }.filterIsInstance<P>().firstOrNull { accept(it) }
            popup != null
        }
        return popup!!
    }

    private fun RecyclerView.row(i: Int): View {
        // Waits for both conditions, because findViewHolderForAdapterPosition returns null for a
        // position the adapter holds but has not bound yet.
        waitUntil { settle(); (adapter?.itemCount ?: 0) > i && findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The bottom bar switches the shown page. */
    @Test
    fun tabsSwitchPages() {
        val a = start().get()
        a.tab(1)
        // Switching tabs hides the first page's fragment instead of removing it, so both tags
        // still resolve.
        assertEquals(true, a.supportFragmentManager.findFragmentByTag("main_b")!!.isVisible)
        assertEquals(true, a.supportFragmentManager.findFragmentByTag("main_a")!!.isHidden)
    }

    /** The first pop-over shows; a tap acts on its skip (1: login) and drops it. */
    @Test
    fun popoverActsAndGoes() {
        val a = start().get()
        // The dialog's img view carries the pop-over's click action.
        shown<RemoteDialog>().findViewById<View>(com.garvaria.R.id.img).performClick()
        settle()
        assertEquals(LoginActivity::class.java.name, a.next().target())
        // An empty list afterwards shows the tapped pop-over was removed from the view model's
        // pending ones.
        assertEquals(0, a.mViewModel.dailogInfo.value!!.size)
    }

    /** The pop-overs reload when the login state flips; skip 3 opens the 福利 tab. */
    @Test
    fun popoverReloadsOnLoginAndOpensWelfare() {
        val a = start().get()
        shown<RemoteDialog>()
        signIn()
        // The earlier pop-over may still be showing, so accept picks the dialog whose info.skip is
        // 3.
        shown<RemoteDialog> { it.info.skip == 3 }.findViewById<View>(com.garvaria.R.id.img).performClick()
        settle()
        assertEquals(true, a.supportFragmentManager.findFragmentByTag("main_c")!!.isVisible)
    }

    /** A newer version recorded by the app's update check brings up the prompt; its button opens the update page. */
    @Test
    fun updatePromptOpensUpdatePage() {
        // device(app) creates the manifest's content providers, registers disk stats and binds the
        // location service. The test then waits for HAS_NEW before MainActivity starts, so the
        // prompt comes from a recorded result.
        AppHost.device(app)
        waitUntil { settle(); repository.getUpdateState().value?.status == UpdateStatus.HAS_NEW }
        val a = start().get()
        val d = shown<AppUpdateDialog>()
        assertEquals("V 1.3.4", d.findViewById<TextView>(com.garvaria.R.id.tv_version).text.toString())
        d.findViewById<View>(com.garvaria.R.id.btn_update).performClick()
        settle()
        assertEquals(UpdateActivity::class.java.name, a.next().target())
    }

    /** The full-screen ad opens when the app flags it. */
    @Test
    fun adOpensWhenFlagged() {
        val a = start().get()
        // The flag is set after the activity has resumed, so this checks that MainActivity reacts
        // to later changes, not only to the value present at start.
        repository.showAD.value = true
        settle()
        assertEquals(FullscreenADActivity::class.java.name, a.next().target())
    }

    /** The invite install page opens once when an inviter is stored. */
    @Test
    fun invitePageOpensOnce() {
        // The second start, with the same stored inviter id, must open nothing, so the once-only
        // behaviour has to outlast a single activity instance.
        AppConfig.instance.inviterId = "u9"
        val first = start().get()
        // The page opens asynchronously. peekNextStartedActivity polls without consuming the
        // intent that next() checks below.
        waitUntil { settle(); shadowOf(first).peekNextStartedActivity() != null }
        assertEquals("https://share.app.example/#/app/share", first.next().getStringExtra("ARG_URL"))
        val second = start().get()
        assertNull(shadowOf(second).nextStartedActivity)
    }

    /** A liyouzuoye://web link delivered to the running screen opens the news page. */
    @Test
    fun linkOpensNews() {
        val c = start()
        // newIntent delivers the link to the already resumed activity. The url and title query
        // parameters must come out as the ARG_URL and ARG_TITLE extras.
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("liyouzuoye://web?url=http://n.example/1&title=T1")))
        settle()
        val i = c.get().next()
        assertEquals(ZXActivity::class.java.name, i.target())
        assertEquals("T1", i.getStringExtra("ARG_TITLE"))
        assertEquals("http://n.example/1", i.getStringExtra("ARG_URL"))
    }

    /** A link that starts the screen cold is not lost. */
    @Test
    fun linkOnColdStartOpensNews() {
        // Here the link is the launching intent itself, so it is handled during setup() rather
        // than through newIntent.
        val a = start(Intent(Intent.ACTION_VIEW, Uri.parse("liyouzuoye://web?url=http://n.example/2&title=T2"))).get()
        assertEquals(ZXActivity::class.java.name, a.next().target())
    }

    /** The stored user is refreshed from student/{id} when the screen starts. */
    @Test
    fun userRefreshedOnStart() {
        val user = login()
        // Only the backend copy of the user is renamed, so the stored name changes only if the
        // start-up refresh fetched it.
        backend.state().user(user.id)!!.nickName = "新名字"
        start()
        waitUntil { settle(); repository.getUserInfo()?.name == "新名字" }
    }

    /** Hot books from doc/hot; a tap opens the book. */
    @Test
    fun hotBookOpensBook() {
        val a = start().get()
        val row = a.findViewById<RecyclerView>(R.id.recycler_rmss).row(0)
        row.performClick()
        val i = a.next()
        assertEquals(com.garvaria.activities.wk.zlxq.ZLXQActivity::class.java.name, i.target())
        // The expected title and id are read from the adapter's own list, so the test does not
        // hard-code backend data.
        val book = (a.findViewById<RecyclerView>(R.id.recycler_rmss).adapter as PageWKFragment.RMSSAdapter).list!![0]
        assertEquals(book.title, row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(book.id.toString(), i.getStringExtra("ARG_BOOK_ID"))
    }

    /** Search opens the search page; a scanned code is searched. */
    @Test
    fun searchAndScan() {
        val a = start().get()
        // Each click is followed by next(), so the search and scan launches are checked in the
        // order they happen.
        a.click(R.id.btn_search)
        assertEquals(SearchActivity::class.java.name, a.next().target())
        a.click(R.id.btn_scan)
        val scan = a.next()
        assertEquals(ScanActivity::class.java.name, scan.target())
        // receiveResult feeds the code back as if ScanActivity had returned it. The value from
        // RESULT_CODE must reappear as ARG_TEXT on the next launch.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "9787000000001"))
        settle()
        assertEquals("9787000000001", a.next().getStringExtra("ARG_TEXT"))
    }

    /** The featured materials list, its category buttons, and the star coming back from the detail page. */
    @Test
    fun materialsListOpensAndStars() {
        val a = start().get()
        a.tab(1)
        val page = a.page<PageCPageAFragment>().mBinding
        page.btnZw.performClick()
        val zw = a.next()
        assertEquals(ZLKListActivity::class.java.name, zw.target())
        assertEquals(ZLKTYPE.ZW, zw.getSerializableExtra("ARG_TYPE"))
        val list = page.recycler
        list.row(0).performClick()
        val open = a.next()
        assertEquals(ZLXQActivity::class.java.name, open.target())
        // Before any result comes back, the first row's star is hidden.
        val star = list.row(0).findViewById<View>(R.id.tag_star)
        assertEquals(View.GONE, star.visibility)
        // The result echoes the type and library ids the detail page was opened with, plus
        // RESULT_STAR true.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, Intent().putExtra("RESULT_STAR", true)
            .putExtra("RESULT_TYPE_ID", open.getStringExtra("ARG_TYPE_ID")).putExtra("RESULT_LIB_ID", open.getStringExtra("ARG_LIB_ID")))
        // Row 0 is looked up again instead of reusing star, because the adapter can rebind or
        // replace that holder.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.tag_star).visibility)
    }

    /** A pull on the materials list reloads it through its own listener and shows what the server changed. */
    @Test
    fun materialsListReloadsByPull() {
        val user = signIn()
        val a = start().get()
        a.tab(1)
        val page = a.page<PageCPageAFragment>().mBinding
        assertEquals(View.GONE, page.recycler.row(0).findViewById<View>(R.id.tag_star).visibility)
        // Only the server's favourites change. The star can appear only if the pull below reloads
        // the list.
        backend.state().user(user.id).favourites.add("1")
        MeKit.pull(page.smartRefresh)
        // Safe calls are used because the holder at position 0 can be missing between the refresh
        // and the rebind.
        waitUntil { settle(); page.recycler.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tag_star)?.visibility == View.VISIBLE }
    }

    /** 我的收藏 needs a login. */
    @Test
    fun favouritesNeedLogin() {
        val a = start().get()
        a.tab(1)
        a.pageC.mBinding.btnWdsc.performClick()
        assertEquals(LoginActivity::class.java.name, a.next().target())
        signIn()
        // Real time passes here, not looper time. PageBJobsTest notes that the app drops a second
        // click within 500 ms, and this is the second click on btnWdsc.
        Thread.sleep(600)
        a.pageC.mBinding.btnWdsc.performClick()
        assertEquals(WDSCActivity::class.java.name, a.next().target())
    }

    /** The upload entries ask a logged-out user to log in. */
    @Test
    fun uploadNeedsLogin() {
        val a = start().get()
        a.tab(1)
        a.pageC.mBinding.btnSc.performClick()
        // page() waits for the upload child page to resume before its button is clicked.
        a.page<PageCPageBFragment>().mBinding.btnScZw.performClick()
        assertEquals(LoginActivity::class.java.name, a.next().target())
    }

    /** The upload page's entries, scan result and banner. */
    @Test
    fun uploadEntriesAndBanner() {
        val user = signIn()
        val a = start().get()
        a.tab(1)
        a.pageC.mBinding.btnSc.performClick()
        val page = a.page<PageCPageBFragment>().mBinding
        page.btnScHbb.performClick()
        val hbb = a.next()
        assertEquals(SelectType2Activity::class.java.name, hbb.target())
        // The HBB entry passes its type as a serializable ARG_TYPE extra to the type selection
        // screen.
        assertEquals(ZLKTYPE.HBB, hbb.getSerializableExtra("ARG_TYPE"))
        // page.btnSc is the upload page's own button, not the pageC button with the same name
        // clicked above.
        page.btnSc.performClick()
        val scan = a.next()
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "9787000000002"))
        settle()
        val upload = a.next()
        assertEquals(XZSJXXActivity::class.java.name, upload.target())
        assertEquals("9787000000002", upload.getStringExtra("ARG_CODE"))
        // The banner can only act once a click listener is set, so the test waits for one before
        // tapping.
        waitUntil { settle(); page.imgBanner.hasOnClickListeners() }
        page.imgBanner.performClick()
        val web = a.next()
        assertEquals(WebActivity::class.java.name, web.target())
        // The link must end with the upload path and the signed-in user's token, which ties the
        // banner to the current session.
        assertTrue(web.getStringExtra("ARG_URL")!!.endsWith("/web/upload?token=" + user.token))
    }
}
