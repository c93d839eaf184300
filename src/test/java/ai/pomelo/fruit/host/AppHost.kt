package ai.pomelo.fruit.host

import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.shownTexts
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.garvaria.activities.start.StartActivity
import com.garvaria.services.LocationService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import stubs.server.BackendServer
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the backend replacement, then runs the app under Robolectric (the Android host
 * here) as a device would — NewAPP from the manifest, then the launcher StartActivity and every Activity it starts —
 * and when the screen settles writes target/screen/screen.png and target/screen/texts.txt.
 * Arguments: [port] [texts to tap, comma-separated] (each tap clicks the visible view showing that text, then lets
 * the app settle).
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        System.setProperty("app.backend", "http://127.0.0.1:${server.port()}/")
        System.setProperty("app.host.taps", args.getOrNull(1).orEmpty())
        val result = JUnitCore.runClasses(Host::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * Does for [app] what Android does on a device and Robolectric leaves out: creates every content provider the
     * manifest declares (Android does at process start, Robolectric on first use), gives the app's directories free
     * disk space, and hands bindService for LocationService that service's own binder.
     */
    fun device(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        listOfNotNull(app.dataDir, app.getExternalFilesDir(null)?.parentFile).forEach {
            ShadowStatFs.registerStats(it, 1 shl 20, 1 shl 19, 1 shl 19)
        }
        val location = Robolectric.buildService(LocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), location.onBind(null))
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Host {
        private var top: Activity? = null

        @Test
        fun run() {
            device(org.robolectric.RuntimeEnvironment.getApplication())
            launch(Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), StartActivity::class.java))
            settle()
            System.getProperty("app.host.taps").orEmpty().split(",").filter { it.isNotEmpty() }.forEach { text ->
                val view = roots().asReversed().firstNotNullOfOrNull { findText(it, text) } ?: error("nothing shows \"$text\"")
                println("tap: $text")
                var target: View = view
                while (!target.isClickable && target.parent is View) target = target.parent as View
                target.performClick()
                settle()
            }
            val dir = File("target/screen").apply { mkdirs() }
            val roots = roots()
            val base = roots.first()
            val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { root ->
                canvas.save()
                canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
                root.draw(canvas)
                canvas.restore()
            }
            FileOutputStream(File(dir, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = roots.flatMap { shownTexts(it) }.filter { it.isNotBlank() }
            File(dir, "texts.txt").writeText("screen: ${top?.javaClass?.name}\n" + texts.joinToString("\n") + "\n")
            println("screen: ${top?.javaClass?.name}")
            texts.forEach { println("  $it") }
            println("wrote ${File(dir, "screen.png").absolutePath} and texts.txt")
        }

        private fun launch(intent: Intent) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            top = Robolectric.buildActivity(cls, intent).setup().get()
        }

        /** Lets posted work, Rx/OkHttp threads and started activities run until nothing changes for a while. */
        private fun settle() {
            var quiet = 0
            while (quiet < 30) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?: top?.let { shadowOf(it).nextStartedActivity }
                if (next?.component != null) {
                    launch(next)
                    quiet = 0
                } else {
                    quiet++
                    Thread.sleep(100)
                }
            }
        }

        /** The top Activity's window, then the dialogs showing over it, in the order they were shown. */
        private fun roots(): List<View> {
            fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
            val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === top }
            return listOf(top!!.window.decorView) + dialogs.mapNotNull { it.window?.decorView }
        }
    }
}
