package com.garvaria.activities.me

import ai.pomelo.fruit.testing.AppTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(root: View): List<String> = if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else listOfNotNull((root as? TextView)?.text?.toString())

    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** What a pull-down gesture ends in (the layouts have no refresh header to drag). */
    fun pull(layout: SmartRefreshLayout) = ReflectionHelpers.getField<OnRefreshListener>(layout, "mRefreshListener").onRefresh(layout)

    /** Clicks the view showing [text] under [root], or its nearest clickable parent, and runs what it posts. */
    fun click(root: View, text: String) {
        layout(if (root === root.rootView) root.findViewById(android.R.id.content) else root)
        var v = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [text] in the latest dialog (popups and alert dialogs). */
    fun clickInDialog(text: String) = click(dialogRoot(), text)

    /** Waits until [root] shows [text]. */
    fun AppTest.waitText(root: View, text: String) = try {
        waitUntil { layout(root); find(root, text) != null }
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
