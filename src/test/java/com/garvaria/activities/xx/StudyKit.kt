package com.garvaria.activities.xx

import ai.pomelo.fruit.testing.clickText
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** View helpers for the study and course tests. */
object StudyKit {
    inline fun <reified A : Activity> start(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** Lays the window out at a phone size and runs what is due, so pagers and lists bind. */
    fun layout(activity: Activity) = layout(activity.window.decorView)

    fun layout(view: View) = repeat(2) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        tick()
    }

    /** Clicks the first shown view with [text] under [root] (or its clickable parent), then ticks. */
    fun click(root: View, text: String) {
        clickText(root, text)
        tick()
    }

    /** Lets click debouncing pass and runs what is due. */
    fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** The class name of the next screen [activity] started. */
    fun opened(activity: Activity): String? = next(activity)?.component?.className

    fun html(webView: WebView): String = shadowOf(webView).lastLoadDataWithBaseURL.data
}
