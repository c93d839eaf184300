/*
 * Tests the upload records, the bookshelf, the account screens and the about page. upload builds a
 * State.Upload, parses its request JSON and puts it in the backend's upload map under its id
 * before the screen loads. Detail and child screens are built from the intent the list screen
 * left, popped with MeKit.next. Account tests check that the local user is cleared, and in the
 * delete case also that the server record is gone.
 */
package com.garvaria.activities.me.scjl

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.texts
import com.garvaria.R
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.me.MeKit.waitText
import com.garvaria.activities.me.about.AboutActivity
import com.garvaria.activities.me.zhaq.ZHAQActivity
import com.garvaria.activities.me.zhaq.ZXQRActivity
import com.garvaria.activities.wk.wdsj.WDSJActivity
import com.garvaria.activities.wk.zlxq.ZLXQActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.State

class RecordsAndAccountTest : AppTest() {

    /**
     * Returns the upload it registered. The map holds this same object, so later field changes
     * such as checkStatus reach the backend.
     */
    private fun upload(userId: String, id: String, type: String, title: String, request: String) =
        State.Upload().apply {
            this.id = id; this.userId = userId; this.type = type; this.title = title; icon = ""; label = "资料"
            createTime = "2026-01-02 10:00"; this.request = JsonParser.parseString(request).asJsonObject
            backend.state().uploads[id] = this
        }

    @Test
    fun uploadRecordsShowStatusAndOpenDocOrWebDetail() {
        val user = login("13800004001")
        upload(user.id, "UPD1", "1", "我的练习册", """{"editionId":"1","gradeId":"1","subjectId":"1","urls":["http://x/1.png","http://x/2.png"]}""")
        // Only this upload is marked checked, so the two rows show different review states.
        upload(user.id, "UPW1", "3", "读书笔记", """{"content":"<b>正文</b>"}""").apply { checkStatus = true }
        val act = MeKit.start<SCJLActivity>()
        waitText(act.mBinding.root, "读书笔记")
        val texts = texts(act.mBinding.recycler)
        assertTrue(texts.toString(), texts.contains("待审核") && texts.contains("审核未通过"))

        MeKit.click(act.mBinding.recycler, "我的练习册")
        val doc = MeKit.start<DocUploadInfoActivity>(MeKit.next(act))
        // The page count follows the two urls in the upload's request.
        waitUntil { doc.mBinding.tvPageNumber.text.toString() == "共2页" }
        // The list activity still takes clicks after the doc screen is built, since each activity
        // was built on its own.
        MeKit.click(act.mBinding.recycler, "读书笔记")
        val web = MeKit.start<WebUploadInfoActivity>(MeKit.next(act))
        // Web uploads load their HTML through loadDataWithBaseURL, and the shadow records that
        // call.
        waitUntil { shadowOf(web.mBinding.webview).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web.mBinding.webview).lastLoadDataWithBaseURL.data.contains("<b>正文</b>"))
        assertEquals("读书笔记", web.title.toString())
    }

    @Test
    fun bookshelfOpensABookAndDeletesTheSelectedOnes() {
        val user = login("13800004002")
        // Adds two shelf entries that point to documents by docId.
        backend.state().user(user.id).shelf.addAll(listOf(mutableMapOf("id" to "SH1", "docId" to 1), mutableMapOf("id" to "SH2", "docId" to 2)))
        val act = MeKit.start<WDSJActivity>()
        waitText(act.mBinding.root, "一年级数学上册课本（人教版）")
        MeKit.click(act.mBinding.recycler, "一年级语文上册课本（人教版）")
        val open = MeKit.next(act)!!
        assertEquals(ZLXQActivity::class.java.name, open.component!!.className)
        // The book opened is the one with docId 1, passed as its id extra.
        assertEquals("1", open.getStringExtra("ARG_BOOK_ID"))

        // Enters the menu's edit action by its numeric id, and the tick lets debouncing pass
        // before a row is selected.
        shadowOf(act).clickMenuItem(3)
        MeKit.tick()
        MeKit.click(act.mBinding.recycler, "一年级数学上册课本（人教版）")
        shadowOf(act).clickMenuItem(1)
        // The delete action closes edit mode once the server call returns.
        waitUntil { act.mViewModel.editModeOpen.value == false }
        // Only the selected entry is removed on the server.
        assertEquals(listOf("SH1"), backend.state().user(user.id).shelf.map { it["id"] })
        // Lays the list out again so its rows rebind to the shorter data before they are searched.
        MeKit.layout(act.mBinding.root)
        assertNull(findText(act.mBinding.recycler, "一年级数学上册课本（人教版）"))
    }

    @Test
    fun logoutIsLocalAndDeletingTheAccountNeedsTheExactText() {
        login("13800004003")
        val zhaq = MeKit.start<ZHAQActivity>()
        zhaq.findViewById<android.view.View>(R.id.btn_tcdl).performClick()
        MeKit.clickInDialog("退出登录")
        assertTrue(zhaq.isFinishing)
        // Logging out clears the local user.
        waitUntil { repository.getUserInfo() == null }

        val user = login("13800004004")
        val zx = MeKit.start<ZXQRActivity>()
        zx.mBinding.editText.setText("注销")
        // The confirm button stays disabled until the text matches the string resource exactly.
        assertFalse(zx.mBinding.btnDone.isEnabled)
        zx.mBinding.editText.setText(zx.getString(R.string.zx_text))
        zx.mBinding.btnDone.performClick()
        waitUntil { repository.getUserInfo() == null }
        // Deleting removes the server record and the local user, then starts the main screen.
        assertNull(backend.state().user(user.id))
        assertTrue(MeKit.next(zx)!!.component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun aboutShowsNameVersionAndOpensTheAgreement() {
        val act = MeKit.start<AboutActivity>()
        // The app name label carries the version after " v".
        assertTrue(act.findViewById<android.widget.TextView>(R.id.tv_appname).text.toString().contains(" v"))
        act.findViewById<android.view.View>(R.id.btn_yhxy).performClick()
        assertTrue(MeKit.next(act)!!.extras.toString().contains("fwxy"))
    }
}
