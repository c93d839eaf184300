/*
 * Drives the member screens against the test backend: VIP info, buying a membership plan with
 * Alipay or WeChat Pay, trading coins for goods, practice records and the grade and edition
 * screen. Each test logs in a number of its own, seeds or edits that user's server record through
 * backend.state(), opens a screen with MeKit.start and then checks both the screen and the
 * backend. refreshUser() reloads the stored local user after a server change, so checks on
 * repository.getUserInfo() see the change only after that call. MeKit.tick() sits between two
 * clicks on one screen because clicks are debounced on wall-clock time, and without it the second
 * click would be swallowed.
 */
package com.garvaria.activities.me.hycz

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.lastDialog
import ai.pomelo.fruit.testing.texts
import ai.pomelo.fruit.wxapi.WXPayEntryActivity
import android.app.Activity
import com.garvaria.R
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.me.MeKit.waitText
import com.garvaria.activities.me.hyxx.HYXXActivity
import com.garvaria.activities.me.jfsc.DHJLActivity
import com.garvaria.activities.me.jfsc.DHSCActivity
import com.garvaria.activities.me.jfsc.QRDHActivity
import com.garvaria.activities.me.lxjl.LXJLActivity
import com.garvaria.activities.me.pzbb.PZBBActivity
import com.garvaria.activities.me.pzbb.PZBBActivityStarter
import com.garvaria.data.bean.CodeName
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class VipShopPracticeTest : AppTest() {

    @Test
    fun vipInfoShowsServerLevelAndGrowPoints() {
        val user = login("13800005001")
        // The server record is edited before refreshUser, which pulls it into the local user that
        // the screen reads.
        backend.state().user(user.id).apply { growPoint = 350; vipEnd = LocalDate.of(2031, 5, 6) }
        refreshUser()
        val act = MeKit.start<HYXXActivity>()
        // The screen fills from an asynchronous load, so the text and progress checks wait for the
        // level number first.
        waitUntil { act.mBinding.tvLvNumber.text.isNotEmpty() }
        assertEquals("VIP会员至2031-05-06", act.mBinding.tvUserInfo.text.toString())
        // The checked values agree with each other: 350 points held plus 450 still needed puts the
        // next level at 800, and 350/800 is 43.75 percent, which the bar shows as 43.
        assertEquals("还需450.0点成长值升级，升级后为V4", act.mBinding.tvLvText.text.toString())
        assertEquals(43, act.mBinding.progress.progress)
    }

    /** The payment stand-in answers unpaid: the order stays open and no VIP is added until the server has it paid. */
    @Test
    fun unpaidAlipayOrderAddsNoVipUntilTheServerConfirmsIt() {
        val user = login("13800005002")
        val act = MeKit.start<HYCZActivity>()
        // Pay with no plan chosen must stop at the toast.
        act.mBinding.btnPay.performClick()
        assertEquals("请选择充值套餐", MeKit.toast())
        // The plan list comes from the server, so the test waits for the row before it clicks it.
        waitText(act.mBinding.root, "季卡会员")
        MeKit.click(act.mBinding.recycler, "季卡会员")
        act.mBinding.btnAlipay.performClick()
        // Lets the debounce window after the Alipay click pass, so the pay click counts.
        MeKit.tick()
        act.mBinding.btnPay.performClick()
        // A lambda looks the order up afresh on each call because the order reaches the backend
        // only after the asynchronous pay request; firstOrNull gives null until then.
        val order = { backend.state().orders.values.firstOrNull { it.userId == user.id } }
        // The toast check shows that the pay click got past the plan check and did not just repeat
        // the earlier toast.
        waitUntil { order() != null && MeKit.toast() != "请选择充值套餐" }
        assertFalse(act.isFinishing)
        assertEquals("2", order()!!.vipTypeId)
        assertFalse(order()!!.paid)
        refreshUser()
        // While the order is unpaid, the refreshed user is still not VIP.
        assertFalse(repository.getUserInfo()!!.isVip)

        // Once the backend marks the order paid, a refresh alone makes the user VIP, with no step
        // on the screen.
        backend.state().markPaid(order()!!.id)
        refreshUser()
        assertTrue(repository.getUserInfo()!!.isVip)
    }

    /** WeChat Pay: the order goes to WeChat (absent here); WeChat's answer, delivered to WXPayEntryActivity, decides. */
    @Test
    fun wechatPayWaitsForWeChatsAnswer() {
        val user = login("13800005003")
        val act = MeKit.start<HYCZActivity>()
        waitText(act.mBinding.root, "季卡会员")
        MeKit.click(act.mBinding.recycler, "季卡会员")
        act.mBinding.btnWechat.performClick()
        MeKit.tick()
        act.mBinding.btnPay.performClick()
        // The wechat order must exist on the server before the latest dialog is read, so the
        // dialog found is the loading dialog shown while waiting.
        waitUntil { backend.state().orders.values.any { it.userId == user.id && it.channel == "wechat" } }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)

        // Each answer goes through a freshly built WXPayEntryActivity. That activity finishes
        // after it hands on the result, and the tick runs what this posts to the waiting screen.
        fun answer(code: Int) = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().apply {
            onResp(PayResp().apply { errCode = code })
            assertTrue(isFinishing)
            MeKit.tick()
        }
        answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        // A cancel closes the loading dialog and shows a toast carrying the error code, and the
        // recharge screen stays open for another try.
        assertEquals("取消操作(-2)", MeKit.toast())
        assertFalse(loading.isShowing)
        assertFalse(act.isFinishing)

        act.mBinding.btnPay.performClick()
        // A second pay click makes a second order instead of reusing the cancelled one, so the
        // count reaches two.
        waitUntil { backend.state().orders.values.count { it.userId == user.id } == 2 }
        answer(BaseResp.ErrCode.ERR_OK)
        // On ERR_OK the screen opens a dialog that names the plan bought.
        waitText(lastDialog(), "季卡会员")
        assertFalse(loading.isShowing)
    }

    @Test
    fun goodsAreExchangedForCoinsAndListedInRecords() {
        val user = login("13800005003")
        // Gives the user 700 coins, and the later checks expect 300 of them to be used by the
        // exchange.
        backend.state().user(user.id).coin = 700
        val shop = MeKit.start<DHSCActivity>()
        waitText(shop.mBinding.root, "电子学习资料包")
        // This new user has no shipping address, so the confirm screen for the bookmark refuses
        // with a toast.
        MeKit.click(shop.mBinding.recycler, "卡通书签")
        // MeKit.next pops the intent the shop started, and the confirm screen is built from that
        // intent so it gets the chosen item.
        val needsAddress = MeKit.start<QRDHActivity>(MeKit.next(shop))
        needsAddress.mBinding.btnDh.performClick()
        assertEquals("请填写收货地址", MeKit.toast())

        // Waits out click debouncing before the second row on the same list is tapped.
        MeKit.tick()
        MeKit.click(shop.mBinding.recycler, "电子学习资料包")
        // If no activity was started, the failure message lists the texts on the list.
        val intent = MeKit.next(shop) ?: throw AssertionError(texts(shop.mBinding.recycler).toString())
        val qrdh = MeKit.start<QRDHActivity>(intent)
        assertEquals("700", qrdh.mBinding.tvYyjb.text.toString())
        qrdh.mBinding.btnDh.performClick()
        waitUntil { qrdh.isFinishing }
        assertEquals(300, backend.state().user(user.id).usedCoin)
        // Gives the shop the confirm screen's RESULT_OK by hand, and the shop then shows the new
        // coin figure.
        shadowOf(shop).receiveResult(intent, Activity.RESULT_OK, null)
        waitText(shop.mBinding.root, "300")

        // Opens the exchange records through the options menu.
        shadowOf(shop).clickMenuItem(R.id.action_dhjl)
        val dhjl = MeKit.start<DHJLActivity>(MeKit.next(shop))
        waitText(dhjl.mBinding.root, "电子学习资料包")
        assertTrue(texts(dhjl.mBinding.recycler).contains("x1"))
    }

    @Test
    fun practiceRecordsAreTotalledAndFilteredBySubject() {
        val user = login("13800005004")
        // The two records belong to different subjects, so filtering by one must hide the other.
        backend.state().user(user.id).exercises.addAll(listOf(
            mutableMapOf("createTime" to "2026-01-02 10:00", "exerciseId" to 71, "knowledgeName" to "拼音", "rightNum" to 8,
                "subjectName" to "语文", "subjectId" to "1", "sum" to 10, "useTime" to 120),
            mutableMapOf("createTime" to "2026-01-02 11:00", "exerciseId" to 72, "knowledgeName" to "加法", "rightNum" to 5,
                "subjectName" to "数学", "subjectId" to "2", "sum" to 5, "useTime" to 60)))
        val act = MeKit.start<LXJLActivity>()
        waitText(act.mBinding.root, "加法")
        assertTrue(findText(act.mBinding.recycler, "拼音") != null)
        // The subject button needs the subject list, so the tap waits until the list has loaded.
        waitUntil { act.mViewModel.subjectList != null }
        act.mBinding.btnSelectSubject.performClick()
        MeKit.clickInDialog("数学")
        // Layout runs inside the wait so the RecyclerView binds rows for the filtered data before
        // they are searched.
        waitUntil { MeKit.layout(act.mBinding.root); findText(act.mBinding.recycler, "拼音") == null && findText(act.mBinding.recycler, "加法") != null }
        assertEquals("数学", act.mBinding.btnSelectSubject.text.toString())
        MeKit.click(act.mBinding.recycler, "加法")
        // Tapping a record opens its result screen.
        assertTrue(MeKit.next(act)!!.component!!.className.endsWith("LXJGActivity"))
    }

    @Test
    fun practiceRecordsLoadMoreFromPageTwoAfterTheSubjectChanges() {
        val user = login("13800005005")
        // There are twelve records, and the waits show ten per page: page one holds 10 and page
        // two adds the other 2.
        backend.state().user(user.id).exercises.addAll((1..12).map {
            mutableMapOf("createTime" to "2026-01-02 10:00", "exerciseId" to 100 + it, "knowledgeName" to "拼音$it", "rightNum" to 8,
                "subjectName" to "语文", "subjectId" to "1", "sum" to 10, "useTime" to 120)
        })
        val act = MeKit.start<LXJLActivity>()
        val shown = { act.mViewModel.data.value?.exerciseRecordVOS?.records?.size }
        waitUntil { shown() == 10 }
        act.mViewModel.loadMore()
        waitUntil { shown() == 12 }
        // Picking a subject starts the list over at page one, so it drops back to 10 records.
        act.mViewModel.setSubject(CodeName("1", "语文"))
        waitUntil { shown() == 10 }
        // The load after the reset must ask for page two again. A request for page three would
        // find nothing and leave the count at 10.
        act.mViewModel.loadMore()
        waitUntil { shown() == 12 }
    }

    @Test
    fun gradeEditionsAreShownAndAnotherGradeIsSaved() {
        val user = login("13800005005")
        // The screen opens with a first-grade CodeName in its intent.
        val act = MeKit.start<PZBBActivity>(PZBBActivityStarter.getIntent(app, CodeName("1", "一年级")))
        // Waits until the content layout is visible before the navigation view is read.
        waitUntil { act.mBinding.layoutContent.visibility == android.view.View.VISIBLE }
        assertTrue(texts(act.mBinding.navigationView).isNotEmpty())
        // The grade list loads in the background; the first taps only start that load.
        waitUntil { MeKit.tick(); act.mBinding.btnGrade.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true }
        MeKit.clickInDialog("二年级")
        waitUntil { act.mBinding.btnGrade.text.toString() == "二年级" }
        // The chosen grade is saved both on the server and in the local user.
        assertEquals("2", backend.state().user(user.id).gradeId)
        assertEquals("二年级", repository.getUserInfo()!!.grade)
    }
}
