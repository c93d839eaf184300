package com.garvaria.activities.me

import ai.pomelo.fruit.testing.AppTest
import ai.pomelo.fruit.testing.clickText
import ai.pomelo.fruit.testing.findText
import ai.pomelo.fruit.testing.lastDialog
import ai.pomelo.fruit.testing.texts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Small view helpers shared by the 我的 tests. */
object MeKit {
    inline fun <reified A : Activity> start(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Lays out [root] at a phone size so lists bind their rows. */
    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** A pull-down gesture: the refresh header drags down and the layout calls its refresh listener. */
    fun pull(layout: SmartRefreshLayout) {
        layout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Clicks the view showing [text] under [root], or its nearest clickable parent, and runs what it posts. */
    fun click(root: View, text: String) {
        layout(if (root === root.rootView) root.findViewById(android.R.id.content) else root)
        clickText(root, text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [text] in the latest dialog (popups and alert dialogs). */
    fun clickInDialog(text: String) = click(lastDialog(), text)

    /** Waits until [root] shows [text]. */
    fun AppTest.waitText(root: View, text: String) = try {
        waitUntil { layout(root); findText(root, text) != null }
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" in ${texts(root)}; toast ${toast()}")
    }

    /** Lets click debouncing (real time) pass and runs what is due. */
    fun tick() {
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
