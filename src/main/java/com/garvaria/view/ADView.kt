/*
 * A FrameLayout subclass with no behavior of its own, constructible from code or XML inflation.
 */
package com.garvaria.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ADView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
