/*
 * Tests binding a parent and turning parental control on and off, with the backend holding the
 * truth. bindParent writes a parent, and control with a password when one is given, straight into
 * the server record, then refreshes the local user. That lets a test start from a bound state
 * without the binding screen. Password prompts are dialogs, and password fills and submits the
 * latest one. The checks read both the server record and repository.getUserInfo().
 */
package com.garvaria.activities.me.jzbd

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.lastDialog
import android.widget.EditText
import com.garvaria.R
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.me.jzkz.JZKZActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParentJobsTest : AppTest() {

    /** Binds a parent to the user on the server, with parental control on under [controlPass] when given. */
    private fun bindParent(userId: String, controlPass: String? = null) {
        backend.state().user(userId).apply {
            // The parent phone set here is the number whose texts the forgotten-password test
            // reads.
            parentName = "妈妈"; parentPhone = "13911112222"
            if (controlPass != null) { haveControl = true; this.controlPass = controlPass }
        }
        // Refreshes so the screens, which read the local user, see the binding.
        refreshUser()
    }

    @Test
    fun parentIsBoundWithTheTextedCode() {
        val user = login("13800003001")
        val act = MeKit.start<JZBDActivity>()
        act.mBinding.edtTel.setText("13911110001")
        act.mBinding.btnYzm.performClick()
        // The code reaches the backend only after the asynchronous send, so the test waits before
        // reading it.
        waitUntil { backend.state().smsCode("13911110001") != null }
        act.mBinding.edtCode.setText(backend.state().smsCode("13911110001"))
        act.mBinding.edtName.setText("妈妈")
        act.mBinding.btnDone.performClick()
        waitUntil { act.isFinishing }
        // Binding finishes this screen and opens the parent info screen.
        assertEquals(ParentInfoActivity::class.java.name, MeKit.next(act)!!.component!!.className)
        assertEquals("13911110001", backend.state().user(user.id).parentPhone)
        assertTrue(repository.getUserInfo()!!.bindParent)
    }

    @Test
    fun unbindIsRefusedWhileParentControlIsOnThenAllowed() {
        val user = login("13800003002")
        bindParent(user.id, "123456")
        val act = MeKit.start<ParentInfoActivity>()
        waitUntil { act.mBinding.tvTel.text.toString() == "13911112222" }
        act.mBinding.btnDone.performClick()
        // While control is on, unbinding sends the user to turn control off first, and the parent
        // stays bound on the server.
        MeKit.clickInDialog("关闭家长控制")
        assertEquals(JZKZActivity::class.java.name, MeKit.next(act)!!.component!!.className)
        assertNotNull(backend.state().user(user.id).parentPhone)

        // Turns control off on the server, then refreshes so the next screen allows unbinding.
        backend.state().user(user.id).haveControl = false
        refreshUser()
        val again = MeKit.start<ParentInfoActivity>()
        again.mBinding.btnDone.performClick()
        MeKit.clickInDialog("确定")
        waitUntil { again.isFinishing }
        assertNull(backend.state().user(user.id).parentPhone)
        assertFalse(repository.getUserInfo()!!.bindParent)
    }

    @Test
    fun parentControlIsSetAndNeedsItsPasswordToTurnOff() {
        val user = login("13800003003")
        val act = MeKit.start<JZKZActivity>()
        // Waits for the button label, which the screen sets once it knows the control state.
        waitUntil { act.mBinding.btnDone.text.isNotEmpty() }
        act.mBinding.btnDone.performClick()
        // With no bound parent, the screen offers binding instead of asking for a password.
        MeKit.clickInDialog("去绑定")
        assertEquals(JZBDActivity::class.java.name, MeKit.next(act)!!.component!!.className)

        bindParent(user.id)
        val kz = MeKit.start<JZKZActivity>()
        kz.mBinding.btnDone.performClick()
        password("246810")
        waitUntil { kz.mBinding.titleA.text.toString() == "已开启家长控制" }
        assertEquals("246810", backend.state().user(user.id).controlPass)

        // Waits out click debouncing before the second done click.
        MeKit.tick()
        kz.mBinding.btnDone.performClick()
        password("111111")
        // A wrong password leaves control on, both on the server and locally.
        waitUntil { MeKit.toast() == "家长密码错误" }
        assertTrue(backend.state().user(user.id).haveControl)
        assertTrue(repository.getUserInfo()!!.haveControl)
    }

    @Test
    fun forgottenPasswordIsTextedToTheParentAndTurnsControlOff() {
        val user = login("13800003004")
        bindParent(user.id, "135790")
        val kz = MeKit.start<JZKZActivity>()
        waitUntil { kz.mBinding.titleA.text.toString() == "已开启家长控制" }
        kz.mBinding.btnDone.performClick()
        MeKit.clickInDialog("忘记密码?")
        // The hint view shows in the same dialog.
        assertTrue(lastDialog().findViewById<android.view.View>(R.id.tv_hint).isShown)
        waitUntil { backend.state().texts["13911112222"] != null }
        // The code is the part of the text after the full-width colon.
        password(backend.state().texts["13911112222"]!!.substringAfter("："))
        waitUntil { kz.mBinding.titleA.text.toString() == "未开启家长控制" }
        assertFalse(backend.state().user(user.id).haveControl)
    }

    /**
     * Needs the password dialog to be showing already, because it fills and submits whatever
     * dialog is latest.
     */
    private fun password(p: String) {
        val root = lastDialog()
        root.findViewById<EditText>(R.id.edt_password).setText(p)
        root.findViewById<android.view.View>(R.id.btn_done).performClick()
    }
}
