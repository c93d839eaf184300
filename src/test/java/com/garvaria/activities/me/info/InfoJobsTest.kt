/*
 * Covers the profile-editing screens for nickname, sex, shipping address, grade and school, and
 * checks each result on the backend and in the stored local user. A test logs in, opens one screen
 * with MeKit.start, fills it in or taps it, and waits for the screen to finish before it reads
 * both stores. Screens that start a picker for a result get the answer by hand. pickCity pops the
 * started SelectCityActivity intent, runs a picker of its own and passes that picker's result
 * intent back through receiveResult. The school tests build on pickCity to search schools in the
 * picked city and to report a missing school.
 */
package com.garvaria.activities.me.info

import ai.pomelo.fruit.host.AppHost
import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.findText
import android.app.Activity
import android.os.Looper
import android.view.View
import com.garvaria.R
import com.garvaria.activities.me.MeKit
import com.garvaria.activities.me.MeKit.waitText
import com.garvaria.activities.me.setting.InputSchoolActivity
import com.garvaria.activities.me.setting.InputSchoolActivityStarter
import com.garvaria.activities.me.setting.SelectCityActivity
import com.garvaria.activities.me.setting.SelectGradeActivity
import com.garvaria.activities.me.setting.SelectGradeActivityStarter
import com.garvaria.activities.me.setting.SelectSchoolActivity
import com.garvaria.activities.me.setting.SelectSchoolActivityStarter
import com.garvaria.data.remote.mode.DictGradeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InfoJobsTest : AppTest() {

    @Test
    fun nicknameIsSavedOnServerAndLocally() {
        val user = login("13800002001")
        val act = MeKit.start<InputNickNameActivity>(InputNickNameActivityStarter.getIntent(app, "旧名"))
        // The padding around the name checks that the spaces are trimmed before saving.
        act.mBinding.edtName.setText("  新名字 ")
        act.mBinding.btnDone.performClick()
        waitUntil { act.isFinishing }
        assertEquals("新名字", backend.state().user(user.id).nickName)
        assertEquals("新名字", repository.getUserInfo()!!.name)
    }

    @Test
    fun sexPickedFromTheListIsSaved() {
        val user = login("13800002002")
        val act = MeKit.start<InfoActivity>()
        act.mBinding.btnXb.performClick()
        MeKit.clickInDialog("女")
        // The save is an asynchronous server call, so the test waits for the label to change.
        waitUntil { act.mBinding.tvXb.text.toString() == "女" }
        assertEquals("修改成功", MeKit.toast())
        // The server keeps sex as a boolean, and this pick stores false.
        assertEquals(false, backend.state().user(user.id).sex)
    }

    @Test
    fun addressIsCheckedThenSaved() {
        val user = login("13800002004")
        // Opened with a null argument, so there is no existing address.
        val act = MeKit.start<InputAddressActivity>(InputAddressActivityStarter.getIntent(app, null))
        act.mBinding.edtName.setText("张三")
        act.mBinding.edtPhone.setText("1234")
        act.mBinding.edtAddress.setText("北京市海淀区1号")
        act.mBinding.btnDone.performClick()
        // The four-digit phone number is refused with a toast.
        assertEquals("请输入正确的手机号", MeKit.toast())
        act.mBinding.edtPhone.setText("13912345678")
        // Waits out click debouncing so the second done click counts.
        MeKit.tick()
        act.mBinding.btnDone.performClick()
        waitUntil { act.isFinishing }
        assertEquals("北京市海淀区1号", backend.state().user(user.id).address)
        assertEquals("13912345678", repository.getUserInfo()!!.address!!.phone)
    }

    @Test
    fun gradePickedFromTheListIsSaved() {
        val user = login("13800002005")
        val act = MeKit.start<SelectGradeActivity>(SelectGradeActivityStarter.getIntent(app, false, false, false))
        // The grade list loads from the server, so the test waits for the row before tapping it.
        waitText(act.mBinding.root, "初二")
        MeKit.click(act.mBinding.recycler, "初二")
        act.mBinding.btnDone.performClick()
        waitUntil { act.isFinishing }
        assertEquals("8", backend.state().user(user.id).gradeId)
        assertEquals("初二", repository.getUserInfo()!!.grade)
    }

    /** SelectCity returns the tapped city; the school list is searched in it and the confirmed school saved. */
    @Test
    fun schoolIsSearchedInPickedCityAndSaved() {
        val user = login("13800002006")
        val grade = DictGradeBean("一年级", "1", "1")
        val act = MeKit.start<SelectSchoolActivity>(SelectSchoolActivityStarter.getIntent(app, grade, false))
        pickCity(act, "上海市")
        waitText(act.mBinding.root, "浦东新区实验小学")
        // A school from another city must not be listed, which shows the list is filtered by the
        // picked city.
        assertEquals(null, findText(act.mBinding.recycler, "海淀实验小学"))
        MeKit.click(act.mBinding.recycler, "浦东新区实验小学")
        MeKit.clickInDialog("确定")
        waitUntil { act.isFinishing }
        // Confirming saves the school and also returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals("5", backend.state().user(user.id).schoolId)
        assertEquals("浦东新区实验小学", repository.getUserInfo()!!.school)
    }

    /** Location granted on the first-run school screen: it binds the location service as on a device and reaches the list. */
    @Test
    fun schoolListIsReachedWithLocationGranted() {
        AppHost.device(app)
        login("13800002008")
        val act = MeKit.start<SelectSchoolActivity>(SelectSchoolActivityStarter.getIntent(app, DictGradeBean("一年级", "1", "1"), true))
        // Reads back, through the shadow, the permission request the screen made on start.
        val asked = shadowOf(act).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // A fresh IntArray of the right size is all zeros, and zero is PERMISSION_GRANTED, so
        // every permission asked for counts as granted.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Runs what the grant posts before the city is picked.
        shadowOf(Looper.getMainLooper()).idle()
        pickCity(act, "上海市")
        waitText(act.mBinding.root, "浦东新区实验小学")
    }

    /** A reported school ends the school screen with RESULT_OK, so the grade flow can finish too. */
    @Test
    fun missingSchoolIsReportedAndSchoolScreenReturnsOk() {
        login("13800002007")
        val report = MeKit.start<InputSchoolActivity>()
        pickCity(report, "杭州市")
        report.mBinding.editName.setText("西湖第三小学")
        report.mBinding.btnDone.performClick()
        waitUntil { report.isFinishing }
        // The report reaches the server's feedback list with both the school name and the city.
        assertTrue(backend.state().feedback.any { it["schoolName"] == "西湖第三小学" && it["cityName"] == "杭州市" })
        // The reported name also becomes the local user's school.
        assertEquals("西湖第三小学", repository.getUserInfo()!!.school)

        val school = MeKit.start<SelectSchoolActivity>(SelectSchoolActivityStarter.getIntent(app, DictGradeBean("一年级", "1", "1"), false))
        school.mBinding.btnFeedback.performClick()
        // Pops started activities until the reporter turns up. The sequence ends at the first
        // null, so first throws if the reporter was never started.
        val started = generateSequence { shadowOf(school).nextStartedActivityForResult }
            .first { it.intent.component!!.className == InputSchoolActivity::class.java.name }
        // Passes on the result intent the reporter left, and the school screen then finishes with
        // RESULT_OK too.
        shadowOf(school).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(report).resultIntent)
        assertTrue(school.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(school).resultCode)
    }

    /** Taps the city button of [act] and hands it the city tapped in SelectCityActivity. */
    private fun pickCity(act: Activity, name: String) {
        // Finds the button by view id, so the helper works for any screen that has a btn_location
        // view.
        act.findViewById<View>(R.id.btn_location).performClick()
        val started = generateSequence { shadowOf(act).nextStartedActivityForResult }
            .first { it.intent.component!!.className == SelectCityActivity::class.java.name }
        // The picker starts fresh; the popped intent is used only to match the result.
        val city = MeKit.start<SelectCityActivity>()
        waitText(city.mBinding.root, name)
        MeKit.click(city.mBinding.recycler, name)
        // Tapping a city finishes the picker at once and leaves its result intent to pass on.
        assertTrue(city.isFinishing)
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(city).resultIntent)
    }
}
