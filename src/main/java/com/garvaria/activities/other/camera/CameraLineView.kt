/*
 * Draws a rule-of-thirds grid over the area it covers: two vertical and two horizontal thin white
 * lines that split the view into nine equal cells.
 */
package com.garvaria.activities.other.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CameraLineView : View {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 1f
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Line positions come from the current width and height on each draw; for a 900×1200 view, the
     * lines sit at x=300 and x=600 and at y=400 and y=800.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(width / 3f, 0f, width / 3f, height.toFloat(), mPaint)
        canvas.drawLine(width / 3f * 2, 0f, width / 3f * 2, height.toFloat(), mPaint)
        canvas.drawLine(0f, height / 3f, width.toFloat(), height / 3f, mPaint)
        canvas.drawLine(0f, height / 3f * 2, width.toFloat(), height / 3f * 2, mPaint)

    }
}
