/*
 * Drives the missing-book report from a search that finds nothing: the search screen's report
 * button starts the photo screen, and the test then builds that screen from the very intent it
 * started. Each photo is taken by answering the camera intent with a real JPEG written to the path
 * held by the camera view model. The test ends by checking the feedback record that the fake
 * backend received.
 */
package com.garvaria.activities.wk.fk

import ai.pomelo.fruit.testing.AppTest
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import com.garvaria.R
import com.garvaria.activities.wk.search.SearchActivity
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.helper.OpenCameraViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A search without hits offers the missing-book report; two photos are uploaded and sent. */
class FKJobsTest : AppTest() {

    /** Taps the photo slot, then answers the camera with a picture written where the app asked for it. */
    private fun takePhoto(a: FKImageActivity, slot: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen ignores a second start within 500 ms
        a.findViewById<View>(slot).performClick()
        // Started activities are drained one by one until the camera capture turns up; if none was
        // started, first throws and the test fails.
        val capture = generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The path is read only after the click, so the screen must already have stored it before
        // starting the camera.
        val path = ViewModelProvider(a, app.viewModelFactory).get(OpenCameraViewModel::class.java).cameraImagePath!!
        // A 60×80 bitmap at quality 90 gives a small but valid JPEG for the upload to read.
        File(path).outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The data is null because the picture is at the stored path and not in the result intent.
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun reportMissingBookWithTwoPhotos() {
        val user = login("13800000021")
        val search = Robolectric.buildActivity(SearchActivity::class.java, SearchActivityStarter.getIntent(app, "没有这本书")).setup().get()
        // The report button only shows once the search has come back empty.
        waitUntil { search.findViewById<View>(R.id.btn_fk)?.isShown == true }
        search.findViewById<View>(R.id.btn_fk).performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(FKImageActivity::class.java.name, next.component!!.className)

        // The permission is granted before the screen is built, so its camera check passes on the
        // first tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg") // a device knows it; Robolectric's map starts empty
        val fk = Robolectric.buildActivity(FKImageActivity::class.java, next).setup().get()
        val done = fk.findViewById<View>(R.id.btn_done)
        takePhoto(fk, R.id.img_a)
        // The first image must be stored before the second slot is tapped.
        waitUntil { fk.mViewModel.images.value?.imageA != null }
        takePhoto(fk, R.id.img_b)
        waitUntil { done.isEnabled }
        done.performClick()
        // The any call consumes started activities until it meets the success screen.
        waitUntil { generateSequence { shadowOf(fk).nextStartedActivity }.any { it.component?.className == FKSuccessActivity::class.java.name } }

        val sent = backend.state().feedback.last()
        assertEquals(user.id, sent["userId"])
        // Different values show that each slot was uploaded on its own.
        assertNotEquals(sent["iconA"], sent["iconB"])
    }
}
