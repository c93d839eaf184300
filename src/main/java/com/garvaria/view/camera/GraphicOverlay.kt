/*
 * Draws the outline of the reticle rectangle that PreferenceUtils computes for this view, on every
 * draw pass. The paint is a white, anti-aliased stroke with no fill, so the camera preview
 * underneath stays visible inside the box.
 */
package com.garvaria.view.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvaria.activities.other.scan.PreferenceUtils
import com.garvaria.extensions.px

/**
 * 盖在相机预览上的一层，画出中间的扫描框
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f.px
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(PreferenceUtils.getBarcodeReticleBox(this), mPaint)
    }
}
