/*
 * Covers the way from app start to a logged-in user: the privacy dialog, start routing for stored
 * or skipping users, phone login through the bind screen, and WeChat and QQ login. nextStarted()
 * polls until a screen has started an activity, because many of these steps first wait for server
 * replies; bindScreen() fills the bind form with the code the server sent. Robolectric does not
 * pass activity results on by itself, so the bind screen's result is fed back to the login screen
 * by hand.
 */
package com.garvaria.activities.login

import ai.pomelo.fruit.activities.main.MainActivity
import ai.pomelo.fruit.testing.AppTest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.EditText
import com.garvaria.AppConfig
import ai.pomelo.fruit.wxapi.WXEntryActivity
import com.garvaria.R
import com.garvaria.WeChat
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.garvaria.activities.me.setting.SelectGradeActivity
import com.garvaria.activities.start.StartActivity
import com.garvaria.data.db.entities.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartAndLoginTest : AppTest() {

    /**
     * Waits first because screens start their next activity only after asynchronous work; then the
     * intent is popped.
     */
    private fun nextStarted(from: Activity): Intent {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun start(): StartActivity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun firstStartAsksForPrivacyConsentAndAgreeingLeadsToLogin() {
        val start = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btn_yes).performClick()
        // Agreeing is stored in AppConfig and leads on to login.
        assertTrue(AppConfig.instance.agreePrivacy)
        assertEquals(LoginActivity::class.java.name, nextStarted(start).component!!.className)
    }

    @Test
    fun refusingPrivacyClosesTheApp() {
        val start = start()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_no).performClick()
        // Refusing finishes the start screen and stores no agreement.
        waitUntil { start.isFinishing }
        assertFalse(AppConfig.instance.agreePrivacy)
    }

    @Test
    fun storedUserOrEnoughSkipsGoStraightToMain() {
        AppConfig.instance.agreePrivacy = true
        // A stored user takes the start screen straight to main.
        login()
        assertEquals(MainActivity::class.java.name, nextStarted(start()).component!!.className)
        repository.logout()
        // After logout, a skip count at its maximum also goes straight to main.
        AppConfig.instance.ignoreLoginNumber = AppConfig.MAX_IGNORE_LOGIN_NUMBER
        assertEquals(MainActivity::class.java.name, nextStarted(start()).component!!.className)
    }

    private fun loginScreen(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivityStarter.getIntent(app, true, true)).setup().get()

    /** Sends the code and types what the server sent (or [code]); returns the finished bind screen. */
    private fun bindScreen(intent: Intent, phone: String, code: String? = null): BindPhoneNumberActivity {
        // Returns right after the final click, without waiting for the screen to finish.
        val bind = Robolectric.buildActivity(BindPhoneNumberActivity::class.java, intent).setup().get()
        bind.findViewById<EditText>(R.id.edt_tel).setText(phone)
        bind.findViewById<android.view.View>(R.id.btn_yzm).performClick()
        // The code request is asynchronous, so the test waits until the server has a code for the
        // number.
        waitUntil { backend.state().smsCode(phone) != null }
        bind.findViewById<EditText>(R.id.edt_code).setText(code ?: backend.state().smsCode(phone))
        bind.findViewById<android.view.View>(R.id.btn_done).performClick()
        return bind
    }

    @Test
    fun phoneLoginStoresTheUserAndGoesOnToGradeSelection() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.edt_tel).setText("13800000002")
        login.findViewById<android.view.View>(R.id.btn_next).performClick()
        // Without the agreement box checked, the next button only shows a toast.
        assertEquals("请先阅读并勾选下方协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<CompoundButton>(R.id.radio).isChecked = true
        Thread.sleep(600) // the button takes one click per 500 ms
        login.findViewById<android.view.View>(R.id.btn_next).performClick()
        val bindIntent = nextStarted(login)
        val bind = bindScreen(bindIntent, "13800000002")
        waitUntil { bind.isFinishing }
        // The bind screen's result intent is handed to the login screen by hand.
        shadowOf(login).receiveResult(bindIntent, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        assertEquals("13800000002", repository.getUserInfo()!!.phoneNumber)
        assertEquals(SelectGradeActivity::class.java.name, nextStarted(login).component!!.className)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStoresNobody() {
        val bind = bindScreen(BindPhoneNumberActivityStarter.getIntent(app, null, false, null), "13800000003", "000000")
        // Waits until the send confirmation has been followed by the verification's own toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != "验证码已发送" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code keeps the screen open and stores no user.
        assertFalse(bind.isFinishing)
        assertNull(repository.getUserInfo())
    }

    @Test
    fun skippingLoginCountsTheSkipAndOpensMain() {
        val login = loginScreen()
        login.findViewById<android.view.View>(R.id.btn_ignore).performClick()
        // The skip count goes from 0 to 1.
        assertEquals(1, AppConfig.instance.ignoreLoginNumber)
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
    }

    @Test
    fun weChatLoginWithoutTheWeChatAppSaysSo() {
        val login = loginScreen()
        login.findViewById<CompoundButton>(R.id.radio).isChecked = true
        login.findViewById<android.view.View>(R.id.btn_wx).performClick()
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatAuthResponseLogsInAndAsksToBindAPhone() {
        val login = loginScreen()
        WeChat.getInstance().login()
        // The response carries the state from WeChat.getInstance().loginStatus, set by the login()
        // call just before.
        val resp = SendAuth.Resp().apply { code = "wx-auth-1"; state = WeChat.getInstance().loginStatus }
        val content = "weixin://sendresp"
        // the intent as the WeChat app sends it back: its token, package, checksum and the response's fields
        val fromWeChat = Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
        // The entry screen finishes right after handling the response.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).setup().get().isFinishing)
        val bindIntent = nextStarted(login)
        assertEquals(BindPhoneNumberActivity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(BindPhoneNumberActivity::class.java, bindIntent).setup().get()
        // The bind screen is in bind mode, and no user is stored until a phone is bound.
        assertEquals("绑定手机号", bind.findViewById<android.widget.TextView>(R.id.btn_done).text.toString())
        assertNull(repository.getUserInfo())
    }

    @Test
    fun qqLoginImportsTheProfileAndBindsAPhoneBeforeTheUserCounts() {
        val login = loginScreen()
        login.findViewById<CompoundButton>(R.id.radio).isChecked = true
        login.findViewById<android.view.View>(R.id.btn_qq).performClick()
        val bindIntent = nextStarted(login)
        assertEquals(BindPhoneNumberActivity::class.java.name, bindIntent.component!!.className)
        assertNull(repository.getUserInfo())
        // The server gets a user whose nickname starts with QQ用户, the imported profile.
        waitUntil { backend.state().users.values.any { it.nickName?.startsWith("QQ用户") == true } }
        val bind = bindScreen(bindIntent, "13800000004")
        waitUntil { bind.isFinishing }
        // Only after binding is the user stored, logged in and carrying the bound number.
        val user = repository.getUserInfo()!!
        assertEquals(LoginStatus.LOGIN, user.status)
        assertEquals("13800000004", user.phoneNumber)
    }
}
