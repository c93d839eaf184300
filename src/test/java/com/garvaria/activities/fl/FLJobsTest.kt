/*
 * Drives the welfare tab of MainActivity and the screens its buttons open against the backend
 * replacement, checking both what the UI shows and what the server's State for the user records.
 * Each test logs in its own phone number, so the users these tests create on the one shared server
 * stay apart. The helpers build on each other: user() logs in and waits for the login reward,
 * welfareTab() sets server state before opening the tab, and click() flushes the looper and waits
 * out the debouncing before every click. Waits poll with waitUntil while ticking the looper's
 * virtual clock, so posted and delayed UI work keeps running.
 */
package com.garvaria.activities.fl

import ai.pomelo.fruit.activities.main.MainActivity
import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickTarget
import ai.pomelo.fruit.testing.lastDialog
import ai.pomelo.fruit.testing.shownTexts
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.activities.fl.jl.JLActivity
import com.garvaria.activities.fl.scxs.SCXSActivity
import com.garvaria.activities.fl.tx.TXActivity
import com.garvaria.activities.fl.yq.YQHYActivity
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.me.flzx.FLZXActivity
import com.garvaria.activities.other.scan.ScanActivity
import com.garvaria.activities.other.web.WebActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.search.SearchActivity
import com.garvaria.activities.zlk.upload.XZSJXXActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import java.time.Duration

/** The welfare tab (福利) and the screens it leads to, against the backend replacement (a tall screen shows every task). */
@Config(qualifiers = "h2000dp")
class FLJobsTest : AppTest() {

    /**
     * setup() runs the full lifecycle up to resumed; a passed intent is retargeted with setClass,
     * which changes that intent in place, so an intent popped from another screen's startActivity
     * can be replayed to build the real next screen.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent?.setClass(app, cls) ?: Intent(app, cls)).setup().get()

    /**
     * Moves the main looper's virtual clock on by ms and runs what falls due, so delayed posts and
     * animations fire; it does not move wall-clock time.
     */
    private fun tick(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks [v] past the app's click debouncing (500 ms of wall-clock time). */
    private fun click(v: View) {
        // Pending UI work runs first, so the view is in its settled state before the click.
        tick()
        // Real sleep, because the looper's virtual clock does not count toward wall-clock
        // debouncing; 510 leaves 10 ms of margin over the 500 ms.
        Thread.sleep(510)
        v.performClick()
    }

    /** Clicks the clickable view around the shown text [text]. */
    private fun click(root: View, text: String) = click(clickTarget(root, text))

    /**
     * root is a lambda so it is looked up again on every poll, for example a newer dialog or a
     * rebound row; contains() lets a fragment match inside a longer text.
     */
    private fun waitText(root: () -> View, text: String) =
        waitUntil { tick(); shownTexts(root()).any { it.contains(text) } }

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Pops one started intent, so consecutive calls match startActivity calls in order; the !!
     * fails the test when nothing was started.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity!!

    /**
     * The decor view covers the whole window, so texts anywhere on screen are found.
     */
    private val Activity.root: View get() = window.decorView

    /** Logs [phone] in; returns the server's user once the login's daily reward (10 coins) is in. */
    private fun user(phone: String): State.User {
        // Returns once the app has stored the user.
        login(phone)
        // Waits until the server's daily map has a key ending in /login; a coin value set later by
        // welfareTab's setUp is then not raised by that reward afterwards.
        return backend.state().userByPhone(phone).also { u -> waitUntil { u.daily.keys.any { it.endsWith("/login") } } }
    }

    /** Logs [phone] in (when given) and opens the main screen on the 福利 tab; returns the server's user and the screen. */
    private fun welfareTab(phone: String?, setUp: (State.User) -> Unit = {}): Pair<State.User?, MainActivity> {
        // With no phone there is no login and no server user, and the balance expected below is
        // 0学币.
        val user = phone?.let(::user)
        // State is changed before MainActivity starts, so the tab's first load already sees it.
        user?.let(setUp)
        val main = start(MainActivity::class.java)
        click(main.root, "福利")
        // For example a user whose coin was set to 100 must show 100学币 before the test goes on.
        waitText({ main.root }, "${user?.coin ?: 0}学币")
        // 给我们好评 serves as the sign that the task list has loaded.
        waitText({ main.root }, "给我们好评")
        return user to main
    }

    /** The task row showing [title]. */
    private fun row(main: Activity, title: String): View {
        // Only rows the RecyclerView has laid out as children are searched, which is why the class
        // runs on a 2000dp tall screen.
        val rv = main.findViewById<RecyclerView>(R.id.recycler)
        // Matches a shown text exactly; first() throws when no laid-out row shows the title.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { shownTexts(it).contains(title) }
    }

    /** Plays the reward video the app just asked for to its end (or skips it). */
    private fun watchAd(skip: Boolean = false) {
        // The ad is taken to be the last still-showing dialog with a shown 跳过 text; being a local
        // function, it is queried again on each poll.
        fun ad() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && shownTexts(it.window!!.decorView).contains("跳过") }
        waitUntil { tick(); ad() != null }
        val ad = ad()!!
        // Without skipping, 6000 ms of looper time are played so the video can run through before
        // it is closed.
        if (skip) click(ad.window!!.decorView, "跳过") else tick(6000)
        // 关闭 must be shown on the same dialog in both branches.
        click(ad.window!!.decorView, "关闭")
    }

    @Test
    fun coinsBubblesTasksAndSheet() {
        val (user, main) = welfareTab("13900009001") { u ->
            u.coin = 100
            // Six waiting rewards: 奖励i is worth 10+i coins with id wi, so 10 to 15 coins.
            repeat(6) { u.waits.add(linkedMapOf<String, Any>("taskName" to "奖励$it", "waitCoin" to 10 + it, "waitGetId" to "w$it")) }
        }
        val circles = main.findViewById<ViewGroup>(R.id.circles)
        // Only five of the six bubbles are on screen at once; sorted because slot order is not
        // asserted.
        assertEquals(listOf("奖励0", "奖励1", "奖励2", "奖励3", "奖励4"), shownTexts(circles).filter { it.startsWith("奖励") }.sorted())
        val rows = shownTexts(main.findViewById(R.id.recycler))
        listOf("阅读课本", "看视频领学币", "每日签到", "邀请好友", "1元", "开启消息通知", "100学币", "给我们好评").forEach { assertTrue(it, rows.contains(it)) }

        // Collecting 奖励0 adds 10: 100 + 10 = 110.
        click(circles, "奖励0")
        waitText({ main.root }, "110学币")
        tick(1000)
        // After 1000 ms the sixth reward, 奖励5, has taken the freed slot.
        assertTrue(shownTexts(circles).contains("奖励5"))
        assertFalse(shownTexts(circles).contains("奖励0"))
        // The server's balance matches the shown one.
        assertEquals(110, user!!.coin)

        // With fewer bubbles than slots after a reload, a collected bubble still leaves the screen.
        click(circles, "奖励1")
        // 110 + 11 for 奖励1 = 121.
        waitText({ main.root }, "121学币")
        click(circles, "奖励5")
        // 121 + 15 for 奖励5 = 136.
        waitText({ main.root }, "136学币")
        // Leaving the tab and coming back reloads the bubbles, now only 奖励2, 奖励3 and 奖励4, fewer
        // than the five slots.
        click(main.root, "文库")
        click(main.root, "福利")
        // The reload is done once slot child 2 shows 奖励2.
        waitUntil { tick(); shownTexts(circles.getChildAt(2)).contains("奖励2") }
        click(circles, "奖励3")
        // 136 + 13 for 奖励3 = 149.
        waitText({ main.root }, "149学币")
        tick(1000)
        assertEquals(listOf("奖励2", "奖励4"), shownTexts(circles).filter { it.startsWith("奖励") }.sorted())

        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.bottom_drawer))
        // The bottom sheet starts collapsed; btn_switch expands it, and the settled state is
        // polled for.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        click(main.findViewById(R.id.btn_switch))
        waitUntil { tick(); sheet.state == BottomSheetBehavior.STATE_EXPANDED }
    }

    @Test
    fun taskButtons() {
        val (user, main) = welfareTab("13900009002")
        click(row(main, "阅读课本"), "去阅读")
        assertEquals(SearchActivity::class.java.name, started(main).component!!.className)
        click(row(main, "邀请好友"), "去邀请")
        assertEquals(YQHYActivity::class.java.name, started(main).component!!.className)

        click(row(main, "给我们好评"), "去评价")
        // No app handles the market intent yet, so only a toast appears.
        assertEquals("没有支持的应用商店可用！", toast())
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // A made-up store activity that handles ACTION_VIEW for the market scheme, so the same
        // click now starts an intent.
        val store = ComponentName("store.example", "store.example.Store")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        click(row(main, "给我们好评"), "去评价")
        assertEquals(market.data, started(main).data)
        waitText({ row(main, "给我们好评") }, "已完成")
        // The server records the review task as once-task 7 and the row turns to 已完成.
        assertTrue(user!!.onceTasks.contains("7"))
        waitText({ main.findViewById(R.id.circles) }, "给我们好评")
        // A done row's button starts nothing.
        click(row(main, "给我们好评"), "已完成")
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun notificationTask() {
        val (user, main) = welfareTab("13900009003")
        val nm = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // With notifications off the button opens the app's notification settings and the task
        // stays open on the server.
        nm.setNotificationsEnabled(false)
        click(row(main, "开启消息通知"), "去开启")
        val settings = started(main)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertFalse(user!!.onceTasks.contains("6"))

        nm.setNotificationsEnabled(true)
        // With notifications on, the same click completes the task: the row shows 已完成 and the
        // server records once-task 6.
        click(row(main, "开启消息通知"), "去开启")
        waitText({ row(main, "开启消息通知") }, "已完成")
        assertTrue(user.onceTasks.contains("6"))
    }

    @Test
    fun signDialogAndSignVideo() {
        val (user, main) = welfareTab("13900009004")
        click(row(main, "每日签到"), "去签到")
        // A fresh user has signed 0 days and earned 0 coins.
        waitText(::lastDialog, "已连续签到0天，累计获得0学币")
        val d: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("每日签到", d.findViewById<TextView>(R.id.tv_title).text.toString())
        // The two day layouts together show ten day labels.
        assertEquals(10, shownTexts(d.findViewById(R.id.layout_day_1)).count { it.endsWith("天") } +
                shownTexts(d.findViewById(R.id.layout_day_2)).count { it.endsWith("天") })
        // The sign video button is hidden until the day is signed.
        assertFalse(d.findViewById<View>(R.id.btn_sign_video).isShown)

        click(d.findViewById(R.id.btn_sign))
        // Signing gives 1 day and 10 coins; the title, button and done image switch over and the
        // task row changes to 查看奖励.
        waitText({ d.window!!.decorView }, "已连续签到1天，累计获得10学币")
        assertEquals("今日已签到", d.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(d.findViewById<View>(R.id.btn_sign).isShown)
        assertTrue(d.findViewById<View>(R.id.img_done).isShown)
        waitText({ row(main, "每日签到") }, "查看奖励")

        // The video button is now offered; watching it brings the total to 20.
        click(d.findViewById(R.id.btn_sign_video))
        watchAd()
        waitText({ d.window!!.decorView }, "累计获得20学币")
        assertFalse(d.findViewById<View>(R.id.btn_sign_video).isShown)
        // Both rewards were queued on the server as waiting entries of 10 coins each.
        assertEquals(listOf(10, 10), user!!.waits.map { it["waitCoin"] })
    }

    @Test
    fun rewardVideoCreditsOnlyAVerifiedReward() {
        val (user, main) = welfareTab("13900009005")
        // The video button sits inside the row, found by its id.
        click(row(main, "看视频领学币").findViewById(R.id.btn_ksp))
        tick()
        watchAd(skip = true)
        // Skipping shows a toast, and after 1000 ms the server still has no waiting reward.
        assertEquals("跳过广告无法获得奖励哦！", toast())
        tick(1000)
        assertTrue(user!!.waits.isEmpty())

        click(row(main, "看视频领学币").findViewById(R.id.btn_ksp))
        watchAd()
        // Watching to the end adds a 看视频奖励 bubble worth 50 coins on the server.
        waitText({ main.findViewById(R.id.circles) }, "看视频奖励")
        assertEquals(listOf(50), user.waits.map { it["waitCoin"] })
        // The task list reloads by its own request, after or before the bubbles.
        waitUntil { tick(); row(main, "看视频领学币").findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.progress_sp).progress == 10 }
    }

    @Test
    fun headerShortcutsNeedLogin() {
        val (_, main) = welfareTab(null)
        // Without a login every header button and the reading task send to the login screen; each
        // click must start exactly one activity, since started() pops one intent per call.
        listOf(R.id.btn_jl, R.id.btn_tx, R.id.btn_flzbt, R.id.btn_xssj).forEach {
            click(main.findViewById(it))
            assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        }
        click(row(main, "阅读课本"), "去阅读")
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun headerShortcuts() {
        // 25000 coins for the header checks and the balance on the exchange screen.
        val (_, main) = welfareTab("13900009006") { it.coin = 25000 }
        click(main.findViewById(R.id.btn_flzbt))
        val web = started(main)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The draw page's address is passed in the ARG_URL extra.
        assertEquals("https://share.example/#/app/draw", web.getStringExtra("ARG_URL"))
        click(main.findViewById(R.id.btn_tx))
        assertEquals(TXActivity::class.java.name, started(main).component!!.className)
        click(main.findViewById(R.id.btn_xssj))
        assertEquals(SCXSActivity::class.java.name, started(main).component!!.className)
        click(main.findViewById(R.id.btn_jl))
        // The intent popped from MainActivity is replayed to build the real JLActivity.
        val jl = start(JLActivity::class.java, started(main))
        // 25000 coins show as 2.50, which is 10000 coins to one unit.
        waitText({ jl.root }, "可兑换收益（元）2.50")
        assertEquals("25000", jl.findViewById<TextView>(R.id.tv_coin).text.toString())
    }

    @Test
    fun exchangeAndWithdraw() {
        // Coins are set on the server user after login and before the screen loads them.
        val user = user("13900009007").apply { coin = 25000 }
        val tx = start(TXActivity::class.java)
        waitText({ tx.root }, "微信提现")
        assertEquals("25000", tx.findViewById<TextView>(R.id.tv_xb).text.toString())

        // Opens the exchange dialog, types n and confirms; with 25000 coins the prompt shows about
        // 2.
        fun exchange(n: String) {
            click(tx.findViewById(R.id.btn_dhxb))
            assertTrue(shownTexts(lastDialog()).contains("输入要兑换的学币数量：（约2元）"))
            lastDialog().findViewById<EditText>(R.id.edit).setText(n)
            click(lastDialog().findViewById(R.id.btn_done))
        }
        exchange("3")
        // 3 is refused at once, with no server reply needed.
        assertEquals("学币不足，无法兑换", toast())
        exchange("2")
        waitUntil { tick(); toast() == "兑换成功" }
        // 2 goes through: it takes 20000 of the 25000 coins, leaving 5000 and a 2.00 balance.
        assertEquals("2.00", tx.findViewById<TextView>(R.id.tv_rmb).text.toString())
        assertEquals("5000", tx.findViewById<TextView>(R.id.tv_xb).text.toString())
        assertEquals(5000, user.coin)

        click(tx.root, "提现5元")
        // 5 exceeds the 2.00 balance, so it is refused right after the click.
        assertEquals("可提现金额不足！", toast())
        click(tx.root, "提现0.3元")
        assertTrue(shownTexts(lastDialog()).contains("输入要提现到的微信账号:"))
        lastDialog().findViewById<EditText>(R.id.edit).setText("wx_account")
        click(lastDialog().findViewById(R.id.btn_done))
        waitUntil { tick(); toast() == "提现提交成功" }
        // Withdrawing 0.3 leaves 2.00 - 0.30 = 1.70, kept on the server as 170 cents.
        assertEquals("1.70", tx.findViewById<TextView>(R.id.tv_rmb).text.toString())
        assertEquals(170L, user.moneyCents)
        click(tx.root, "提现0.3元")
        // A second withdrawal the same day is refused.
        assertEquals("已达到提现次数上限，今天无法再提现！", toast())
    }

    /** A withdraw result is shown once: coming back to the screen (here: recreated) does not show it again. */
    @Test
    fun withdrawResultIsHandledOnce() {
        // 100 cents are enough for the 0.3 withdrawal.
        user("13900009008").moneyCents = 100
        // The controller is kept so the same screen can be recreated below.
        val controller = Robolectric.buildActivity(TXActivity::class.java).setup()
        waitText({ controller.get().root }, "提现0.3元")
        click(controller.get().root, "提现0.3元")
        lastDialog().findViewById<EditText>(R.id.edit).setText("wx_account")
        click(lastDialog().findViewById(R.id.btn_done))
        waitUntil { tick(); toast() == "提现提交成功" }
        // The toast count before recreating; it must stay the same afterwards.
        val shown = ShadowToast.shownToastCount()
        controller.recreate()
        tick()
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun uploadCampaignRulesAndScan() {
        user("13900009009")
        val scxs = start(SCXSActivity::class.java)
        click(scxs.findViewById(R.id.btn_gz))
        assertTrue(shownTexts(lastDialog()).contains("规则说明"))
        click(scxs.findViewById(R.id.btn_sc))
        // The scan screen is started for a result, so the result must be fed back by hand.
        val scan = shadowOf(scxs).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, scan.intent.component!!.className)
        // The scanned code comes back under RESULT_CODE.
        shadowOf(scxs).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "9787107000001"))
        val upload = started(scxs)
        assertEquals(XZSJXXActivity::class.java.name, upload.component!!.className)
        // Only the code's value is checked; the extra's key is not asserted.
        assertTrue(upload.extras!!.keySet().any { upload.extras!!.get(it) == "9787107000001" })
    }

    @Test
    fun inviteRulesAndShare() {
        user("13900009010")
        val yq = start(YQHYActivity::class.java)
        click(yq.findViewById(R.id.btn_gz))
        assertTrue(shownTexts(lastDialog()).contains("活动说明"))
        click(yq.findViewById(R.id.btn_wechat))
        // The test environment has no WeChat app, so both the direct button and the share dialog
        // end in the same toast.
        assertEquals("请先安装微信！", toast())
        click(yq.findViewById(R.id.btn_ljyq))
        click(lastDialog().findViewById(R.id.share_to_wechat))
        assertEquals("请先安装微信！", toast())
    }

    @Test
    fun welfareCentreFromWebToSign() {
        user("13900009011")
        val web = start(WebActivity::class.java, WebActivityStarter.getIntent(app, "https://share.example/#/app/draw"))
        tick()
        // The JavaScript interface registered under the name android.
        val js = shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).getJavascriptInterface("android")
        // Called by reflection, as the page's script would call it.
        js.javaClass.getMethod("toSign").invoke(js)
        tick()
        // The intent the web screen started is replayed to build FLZXActivity.
        val flzx = start(FLZXActivity::class.java, started(web))
        waitText({ flzx.root }, "已连续签到0天")
        // tv_jb shows 10 before signing and 15 afterwards.
        assertEquals("10", flzx.findViewById<TextView>(R.id.tv_jb).text.toString())
        click(flzx.root, "签到")
        waitText({ flzx.root }, "已连续签到1天")
        assertEquals("签到成功！", toast())
        assertEquals("15", flzx.findViewById<TextView>(R.id.tv_jb).text.toString())
        // The sign button is disabled once the day is signed.
        assertFalse(flzx.findViewById<View>(R.id.btn_sign).isEnabled)
        click(flzx.findViewById(R.id.btn_yq))
        assertEquals(WebActivity::class.java.name, started(flzx).component!!.className)
    }
}
