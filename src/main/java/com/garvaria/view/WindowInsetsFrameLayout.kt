/*
 * Skips FrameLayout's own inset handling, so this layout's onApplyWindowInsets and any inset
 * listener set on it are never called.
 */
package com.garvaria.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * 把窗口边衬区分发给每个子 View 的 FrameLayout（普通 FrameLayout 只交给第一个处理它的子 View）。
 */
class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            // Each child gets its own copy of the full insets.
            getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        // Returned as received, so the parent sees nothing consumed.
        return insets
    }
}
