package ai.pomelo.fruit.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** The texts of the TextViews under [v], in layout order, shown or not. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the shown TextViews under [root], in layout order. */
fun shownTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown TextView under [root] that shows [text]. */
fun findText(root: View, text: String): View? = when {
    !root.isShown -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** The view with a click listener around the shown text [text] under [root]. */
fun clickTarget(root: View, text: String): View {
    var v = findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
    while (!v.hasOnClickListeners()) v = v.parent as View
    return v
}

/** Clicks the view with a click listener around the shown text [text] under [root]. */
fun clickText(root: View, text: String) {
    clickTarget(root, text).performClick()
}

/** The window content of the dialog shown last. */
fun lastDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
