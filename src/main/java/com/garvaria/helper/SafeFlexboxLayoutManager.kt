/*
 * Flexbox layout manager for RecyclerView that mirrors four superclass constructors and overrides
 * how child layout params are converted.
 */
package com.garvaria.helper

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int)
            : super(context, flexDirection, flexWrap)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // Wraps whatever ViewGroup.LayoutParams arrives in the flexbox layout params type, so
        // params from other layouts are converted instead of being passed through.
        return LayoutParams(lp)
    }
}
