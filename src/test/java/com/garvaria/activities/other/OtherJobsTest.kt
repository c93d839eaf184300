/*
 * Tests the shared screens: the web page and its JavaScript bridge, the image viewer, barcode
 * scanning by typing or from camera frames, the in-app cameras and avatar upload. Screens are
 * built with start, which points the given intent at the class, so intents popped from another
 * activity's shadow can be replayed. Most input goes in through Robolectric shadows, which call
 * web client callbacks, permission results, activity results and camera preview frames directly.
 * tick moves the main looper 600 ms of virtual time so posted work runs. Clicks are debounced on
 * wall-clock time, so the tests sleep 510 ms between clicks on one screen.
 */
package com.garvaria.activities.other

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.lastDialog
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.garvaria.activities.login.LoginActivity
import com.garvaria.activities.me.flzx.FLZXActivity
import com.garvaria.activities.other.scan.InputCodeActivity
import com.garvaria.activities.other.scan.InputCodeActivityStarter
import com.garvaria.activities.other.scan.ScanActivity
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.other.web.WebActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.zlk.upload.XZSJXXActivity
import com.garvaria.databinding.OtherScanInputActivityBinding
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.me.info.InfoActivity
import com.garvaria.activities.other.camera.BaseCameraActivity
import com.garvaria.activities.other.camera.CameraActivity
import com.garvaria.activities.other.camera.CameraActivityStarter
import com.garvaria.activities.other.camera.CameraSinglePhotoActivity
import com.garvaria.activities.other.camera.CameraSinglePhotoActivityStarter
import com.garvaria.activities.other.camera.CameraSingleViewModel
import com.garvaria.activities.other.camera.CameraViewModel
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.majiajie.photoalbum.AlbumActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import com.garvaria.view.zoomable.ZoomableDraweeView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared screens: web page with its JS bridge, image viewer, barcode scan, camera. */
class OtherJobsTest : AppTest() {

    /**
     * Sets the intent's component to cls before building, so an intent taken from another screen
     * opens here. It returns the controller, and callers get the activity with get.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()

    /**
     * Moves only the looper's virtual clock, so debouncing on real time still needs Thread.sleep.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun web(a: WebActivity) = a.findViewById<WebView>(com.garvaria.R.id.webview)

    /**
     * The bridge is the object registered under the JavaScript name android.
     */
    private fun bridge(a: WebActivity) = shadowOf(web(a)).getJavascriptInterface("android") as WebActivity.AndroidJavaScript

    @Test
    fun webPageLoadsWithUserAndShowsTitleAndProgress() {
        val user = login()
        val a = start(WebActivity::class.java, WebActivityStarter.getIntent(app, "http://page.example/a?x=1")).get()
        val webView = web(a)
        // The URL already has a query, so the user id and token are added with &.
        assertEquals("http://page.example/a?x=1&id=${user.id}&token=${user.token}", shadowOf(webView).lastLoadedUrl)

        val progress = a.findViewById<android.view.View>(com.garvaria.R.id.progress)
        // The client callbacks are called directly, since the shadow WebView loads no page.
        shadowOf(webView).webViewClient.onPageStarted(webView, "http://page.example/a", null)
        assertEquals(android.view.View.VISIBLE, progress.visibility)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "活动页")
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://page.example/a")
        assertEquals(android.view.View.GONE, progress.visibility)
        assertEquals("活动页", a.title)

        // an http link stays inside, another scheme goes to the system
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://page.example/b"))
        // The http link loads in the same WebView.
        assertEquals("http://page.example/b", shadowOf(webView).lastLoadedUrl)
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("tel:10086"))
        // Registers a handler for the tel: view intent so it resolves on this host.
        shadowOf(app.packageManager).addResolveInfoForIntent(view, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dial" }
        })
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:10086")
        // The non-http URL leaves the app as a view intent with the same data.
        assertEquals(view.data, shadowOf(a).nextStartedActivity.data)
    }

    @Test
    fun webBridgeSignsUploadsBookAndReloadsAfterRewardVideo() {
        login()
        val a = start(WebActivity::class.java, WebActivityStarter.getIntent(app, "http://page.example/task")).get()
        // Bridge methods are called directly, and tick runs what they post to the main thread.
        bridge(a).toSign()
        tick()
        assertEquals(FLZXActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        bridge(a).uploadBook()
        tick()
        val scan = shadowOf(a).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, scan.intent.component!!.className)
        // The scan comes back under RESULT_CODE, and the page then opens the book upload screen
        // with that code as ARG_CODE.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_CODE", "9787107190124"))
        val book = shadowOf(a).nextStartedActivity
        assertEquals(XZSJXXActivity::class.java.name, book.component!!.className)
        assertEquals("9787107190124", book.getStringExtra("ARG_CODE"))

        bridge(a).openRewardVideoAd()
        // After the reward video the page reloads once, and the wait ticks until it does.
        waitUntil { tick(); shadowOf(web(a)).reloadInvocations == 1 }
    }

    @Test
    fun webBridgeSendsALoggedOutUserToLogin() {
        val a = start(WebActivity::class.java, WebActivityStarter.getIntent(app, "http://page.example/task")).get()
        // With nobody logged in, the URL has no query, so ? is used, the id is empty and the token
        // is the text null.
        assertTrue(shadowOf(web(a)).lastLoadedUrl.endsWith("?id=&token=null"))
        bridge(a).toSign()
        tick()
        // The call that opens a screen for a logged-in user sends this user to login.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanWithoutCameraTakesATypedCode() {
        // Camera permission is granted but no camera is registered, so the code is typed instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = start(ScanActivity::class.java, ScanActivityStarter.getIntent(app)).get()
        tick()
        a.findViewById<android.view.View>(com.garvaria.R.id.btn_input).performClick()
        val input = shadowOf(a).nextStartedActivityForResult
        assertEquals(InputCodeActivity::class.java.name, input.intent.component!!.className)

        val typing = start(InputCodeActivity::class.java, input.intent).get()
        // The input screen's root view is bound with its generated binding class to reach the
        // fields.
        OtherScanInputActivityBinding.bind(typing.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).run {
            edtCode.setText("71071")
            tick()
            btnDone.performClick()
            // Five digits are too few, and the toast asks for the barcode's last 10 digits.
            assertEquals("请输入有效条码的后10位", ShadowToast.getTextOfLatestToast())
            edtCode.setText("7107190124")
            Thread.sleep(510) // the button takes one click per 500 ms of wall-clock time
            btnDone.performClick()
        }
        // The input screen's result is passed on, and the scan screen then finishes with RESULT_OK
        // and the full 13-digit code.
        assertTrue(typing.isFinishing)
        shadowOf(a).receiveResult(input.intent, shadowOf(typing).resultCode, shadowOf(typing).resultIntent)
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("9787107190124", ScanActivityStarter.getResultCode(shadowOf(a).resultIntent))

        // The whole 13-digit barcode typed in gives the same code, from its last 10 digits
        val whole = start(InputCodeActivity::class.java, input.intent).get()
        OtherScanInputActivityBinding.bind(whole.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).run {
            edtCode.setText("9787107190124")
            Thread.sleep(510)
            btnDone.performClick()
        }
        assertEquals("9787107190124", InputCodeActivityStarter.getResultCode(shadowOf(whole).resultIntent))
    }

    /** Which dots of the indicator show as selected (opaque), left to right. */
    private fun dots(indicator: MagicIndicator): List<Boolean> {
        // The indicator's first child is the navigator view that draws the dots.
        val navigator = indicator.getChildAt(0)
        val bitmap = Bitmap.createBitmap(navigator.width, navigator.height, Bitmap.Config.ARGB_8888)
        navigator.draw(Canvas(bitmap))
        // Reads the alpha byte of each pixel on the middle row, so a dot is a run of pixels that
        // are not transparent.
        val row = (0 until bitmap.width).map { bitmap.getPixel(it, bitmap.height / 2) ushr 24 }
        // A run starts where alpha is not zero and the row begins or the pixel before is
        // transparent.
        val starts = row.indices.filter { row[it] > 0 && (it == 0 || row[it - 1] == 0) }
        // Reads each run at its middle: a run starting at 40 that is 10 pixels wide is read at 45,
        // and it is selected only if fully opaque. If a run reaches the row's end, indexOfFirst
        // gives -1, -1/2 is 0, and the start pixel is read.
        return starts.map { s -> row[s + (row.drop(s).indexOfFirst { it == 0 }) / 2] == 255 }
    }

    private fun tap(v: View, time: Long) {
        // A down and an up 30 ms apart at one point make a single tap. Passing the time in lets
        // two taps be placed close together.
        v.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 20f, 20f, 0))
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which dots reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageViewerSwipesZoomsAndClosesOnTap() {
        val images = arrayListOf("file:///sdcard/a.jpg", "file:///sdcard/b.jpg", "file:///sdcard/c.jpg")
        // The viewer opens on the second of three images, given as the current one.
        val a = start(ShowImageActivity::class.java, ShowImageActivityStarter.getIntent(app, images, images[1])).get()
        val pager = a.findViewById<ViewPager>(com.garvaria.R.id.viewpager)
        val indicator = a.findViewById<MagicIndicator>(com.garvaria.R.id.indicator)
        tick()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(false, true, false), dots(indicator))
        pager.setCurrentItem(2, false)
        tick()
        assertEquals(listOf(false, false, true), dots(indicator))

        // The page on screen is the pager child whose left edge equals the pager's scroll offset.
        val image = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
            .findViewById<ZoomableDraweeView>(com.garvaria.R.id.image)
        val time = SystemClock.uptimeMillis()
        tap(image, time)
        // Two taps 120 ms apart count as a double tap, which zooms to scale 2.
        tap(image, time + 120)
        assertEquals(2f, image.scale)
        // The idle lets the double-tap window pass, so the next tap counts as a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(image, SystemClock.uptimeMillis())
        // The idle lets the single tap be confirmed and handled before the finish check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(a.isFinishing)
    }

    /** A camera frame (NV21, [w]x[h]) showing the EAN-13 barcode of [code]. */
    private fun frame(code: String, w: Int, h: Int): ByteArray {
        // Draws the barcode at half the frame width and a third of its height, which is 320x160
        // for 640x480.
        val bits = EAN13Writer().encode(code, BarcodeFormat.EAN_13, w / 2, h / 3)
        // NV21 is a full-size luma plane followed by a chroma plane half that size. For 640x480
        // that is 307200 luma bytes of 235, which is video-range white, and 153600 chroma bytes of
        // 128, which is neutral.
        val nv21 = ByteArray(w * h * 3 / 2) { if (it < w * h) 235.toByte() else 128.toByte() }
        for (y in 0 until bits.height) for (x in 0 until bits.width) {
            // Dark modules get luma 16, which is video-range black. They are placed from row h/3
            // and column w/4, so for 640x480 the code starts at row 160 and column 160.
            if (bits[x, y]) nv21[(y + h / 3) * w + x + w / 4] = 16
        }
        return nv21
    }

    @Test
    fun scanReadsTheBookBarcodeFromTheCameraWithTheFlashOn() {
        // Registers a back camera at id 0 so the scan screen can open one.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Keeps this parameters object, and the flash mode is read from it after the click.
        val parameters = Camera.open(0).parameters
        // Offers off and torch, so the flash button has torch to switch to.
        shadowOf(parameters).setSupportedFlashModes("off", "torch")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = start(ScanActivity::class.java, ScanActivityStarter.getIntent(app)).get()
        tick()
        a.findViewById<View>(com.garvaria.R.id.btn_flash).performClick()
        assertEquals("torch", parameters.flashMode)

        // The screen's camera is private, so reflection reaches it through the mCameraSource field
        // and that source's mCamera.
        val source = ScanActivity::class.java.getDeclaredField("mCameraSource").apply { isAccessible = true }.get(a)!!
        val camera = source.javaClass.getDeclaredField("mCamera").apply { isAccessible = true }.get(source) as Camera
        // One preview frame holding the barcode is enough for the screen to decode it and finish
        // with the code.
        shadowOf(camera).invokePreviewCallback(frame("9787107190124", 640, 480))
        waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("9787107190124", ScanActivityStarter.getResultCode(shadowOf(a).resultIntent))
    }

    /** A JPEG photo as the camera saves it in the app's camera folder. */
    private fun photo(name: String): File = File(AppConfig.getCameraFolder(app), name).apply {
        // Saves a 1224x1632 JPEG at quality 100. The single-photo test expects the returned copy
        // at 612x816, half on each side.
        outputStream().use { Bitmap.createBitmap(1224, 1632, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * Decodes the file and gives its pixel size as the pair width to height.
     */
    private fun size(file: File) = BitmapFactory.decodeFile(file.path).run { width to height }

    /** CameraX cannot open a camera on this host, so the test hands the screen the photo its capture callback gives. */
    private fun shoot(a: BaseCameraActivity<*, *>, name: String) {
        val model = a.mViewModel
        // The two camera screens use different view models, and each has its own addPhoto.
        if (model is CameraViewModel) model.addPhoto(Uri.fromFile(photo(name))) else (model as CameraSingleViewModel).addPhoto(Uri.fromFile(photo(name)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraSinglePhotoIsReviewedAndReturnedAsAFile() {
        val a = start(CameraSinglePhotoActivity::class.java, CameraSinglePhotoActivityStarter.getIntent(app)).get()
        val done = a.findViewById<View>(R.id.btn_done)
        tick()
        // The done button is hidden until a photo exists.
        assertEquals(View.GONE, done.visibility)
        shoot(a, "single.jpg")
        waitUntil { tick(); done.visibility == View.VISIBLE }
        // Lets debouncing pass before the done click.
        Thread.sleep(510)
        done.performClick()
        assertTrue(a.isFinishing)
        val file = CameraSinglePhotoActivityStarter.getResultPhoto(shadowOf(a).resultIntent)
        // The returned file is the compressed copy, named after the shot with compressed added.
        assertEquals("singlecompressed.jpg", file.name)
        assertEquals(612 to 816, size(file))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraTakesSeveralPhotosAndReturnsTheKeptOnes() {
        val a = start(CameraActivity::class.java, CameraActivityStarter.getIntent(app)).get()
        tick()
        val recycler = a.findViewById<RecyclerView>(R.id.recycler)
        shoot(a, "p1.jpg")
        // Each shot adds a row, and the wait ticks until the adapter has it.
        waitUntil { tick(); recycler.adapter!!.itemCount == 1 }
        shoot(a, "p2.jpg")
        waitUntil { tick(); recycler.adapter!!.itemCount == 2 }
        // Lets debouncing pass before the clear click.
        Thread.sleep(510)
        // Clears the first row, p1, so only p2 comes back.
        recycler.getChildAt(0).findViewById<View>(R.id.btn_clear).performClick()
        tick()
        assertEquals(1, recycler.adapter!!.itemCount)
        a.findViewById<View>(R.id.btn_done).performClick()
        assertTrue(a.isFinishing)
        assertEquals(listOf("p2compressed.jpg"), CameraActivityStarter.getResultPhotoList(shadowOf(a).resultIntent).map { it.name })
    }

    @Test
    fun cameraClosesWhenThePermissionIsRefused() {
        val a = start(CameraActivity::class.java, CameraActivityStarter.getIntent(app)).get()
        val request = shadowOf(a).lastRequestedPermission
        // Without a granted permission, the screen asks only for the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Denying shows the toast and closes the screen.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        tick()
        assertEquals("没有相机权限，无法拍照！", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarFromCameraOrAlbumIsCompressedAndUploaded() {
        val user = login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = start(InfoActivity::class.java, Intent()).get()
        /** Waits for a new avatar to be stored on the server and locally, and reads it from the image store. */
        fun upload(before: String?): ByteArray {
            // Waits until the server icon differs from before and matches the local url, so both
            // stores hold the new avatar.
            waitUntil { tick(); backend.state().user(user.id).icon.let { it != before && it == repository.getUserInfo()!!.url } }
            // Fetches the stored image from the test backend on the loopback address, taking only
            // the path from the icon url.
            return URL("http://127.0.0.1:${backend.port()}" + URL(backend.state().user(user.id).icon).path).readBytes()
        }

        // camera: the system camera writes into the file behind the .camera FileProvider Uri
        tick()
        a.findViewById<View>(R.id.btn_tx).performClick()
        clickText(lastDialog(), "拍照")
        // Picking the camera item starts the system camera for a result.
        val camera = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ai.pomelo.fruit.camera", output.authority)
        // Writes the photo into the camera folder under the Uri's last path segment, as the system
        // camera would.
        val shot = photo(output.lastPathSegment!!)
        // The RESULT_OK carries no data, so the screen must read the photo from the file it asked
        // the camera to write.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null)
        // The uploaded image is smaller than the shot, which shows it was compressed first.
        assertTrue(upload(null).size < shot.length())
        // Exactly one progress view shows across all dialogs, and for a single upload it reads
        // 1/1.
        val progress = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_complete_number) }.distinct().single()
        assertEquals("1/1", progress.text.toString())

        // album: the picked photo is compressed before it comes back
        Thread.sleep(510)
        a.findViewById<View>(R.id.btn_tx).performClick()
        clickText(lastDialog(), "相册")
        val album = shadowOf(a).nextStartedActivityForResult.intent
        // The album picker is built from the intent InfoActivity started, and the picker in turn
        // starts a system pick, answered here with a file Uri.
        val picker = Robolectric.buildActivity(AlbumActivity::class.java, album).setup()
        val pick = shadowOf(picker.get()).nextStartedActivityForResult.intent
        shadowOf(picker.get()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo("album.jpg"))))
        // The picker finishes after handling the pick, and its result is then passed back to
        // InfoActivity.
        waitUntil { tick(); picker.get().isFinishing }
        shadowOf(a).receiveResult(album, shadowOf(picker.get()).resultCode, shadowOf(picker.get()).resultIntent)
        // The wait starts from the current url so only the album avatar ends it, and that upload
        // must be smaller than the picked file.
        assertTrue(upload(repository.getUserInfo()!!.url).size < File(AppConfig.getCameraFolder(app), "album.jpg").length())
    }
}
