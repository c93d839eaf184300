package ai.pomelo.fruit.host

import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.shownTexts
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.garvaria.activities.start.StartActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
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

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Host {
        private var top: Activity? = null

        @Test
        fun run() {
            launch(Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), StartActivity::class.java))
            settle()
            System.getProperty("app.host.taps").orEmpty().split(",").filter { it.isNotEmpty() }.forEach { text ->
                val view = roots().firstNotNullOfOrNull { findText(it, text) } ?: error("nothing shows \"$text\"")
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

        private fun roots(): List<View> {
            val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            return listOfNotNull(top!!.window.decorView, dialog?.window?.decorView)
        }
    }
}
