/*
 * Draws a vertical gradient cylinder whose height is number/maxNumber of the space below a text
 * band, with an ellipse at each end and the number printed above the top ellipse. onSizeChanged
 * builds the gradients from the view size. onDraw draws nothing until onMeasure has run, and
 * setValue asks for a redraw only after that.
 */
package com.garvaria.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garvaria.extensions.getPx

class CylinderView : View {

    /**
     * Set by the first onMeasure; onDraw and setValue check it.
     */
    private var isMeasure = false

    private var textHeight = 0
    private var number: Int = 0
    private var maxNumber: Int = 100

    private val rect = RectF()
    private val paintRect = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rectShader: LinearGradient? = null
    private var ovalAShader: LinearGradient? = null
    private var ovalBShader: LinearGradient? = null

    private val textColor = 0xFF4020FD.toInt()
    private val colors = intArrayOf(0xFF5848FE.toInt(), 0xFF8477FF.toInt())
    private val textPadding = 12f.getPx()
    private val cylinderWidth = 28f.getPx()
    private var ovalHeight = 10f.getPx()


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    fun setValue(number: Int, maxNumber: Int) {
        this.number = number
        this.maxNumber = maxNumber

        if (isMeasure) postInvalidate()
    }

    private fun init(context: Context) {
        paintText.color = textColor
        paintText.textAlign = Paint.Align.CENTER
        paintText.textSize = 12f.getPx()
        val rect = Rect()
        // Measures the first three characters to fix the height reserved for the label above the
        // cylinder.
        paintText.getTextBounds("100%", 0, 3, rect)
        textHeight = rect.height()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        isMeasure = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs from the bottom of the view to the top, so colors[0] is at the bottom of the body.
        // The top ellipse's gradient runs the opposite way.
        rectShader = LinearGradient(
            w / 2f, h.toFloat(), w / 2f, 0f, colors, null, Shader.TileMode.CLAMP
        )
        ovalAShader = LinearGradient(
            w / 2f, 0f, w / 2f, h.toFloat(), colors, null, Shader.TileMode.CLAMP
        )
        ovalBShader = LinearGradient(
            w / 2f, h - ovalHeight, w / 2f, h.toFloat(),
            intArrayOf(0xFF8478FF.toInt(), 0xFF5A4AFE.toInt()), null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (!isMeasure) return

        // maxY is the highest centre line the top ellipse can reach, below the text band. minY is
        // the centre line of the bottom ellipse.
        val maxY = textHeight + textPadding * 2 + ovalHeight / 2
        val minY = height - ovalHeight / 2

        val left = (width - cylinderWidth) / 2
        // With a height of 200, textHeight 12, padding 12 and ovalHeight 10: maxY = 41 and minY =
        // 195. number 50 of 100 gives 41 + 154 × 0.5 = 118. number 0 would give 195, but the cap
        // minY - ovalHeight - 10 = 175 keeps a short cylinder visible.
        val top = minOf(
            minY - ovalHeight - 10, maxY + ((minY - maxY) * (1 - number.toFloat() / maxNumber))
        )
        val right = left + cylinderWidth
        val bottom = minY


        rect.set(left, top, right, bottom)
        paintRect.shader = rectShader
        canvas.drawRect(rect, paintRect)

        rect.set(left, top - ovalHeight / 2, right, top + ovalHeight / 2)
        paintRect.shader = ovalAShader
        canvas.drawOval(rect, paintRect)

        rect.set(left, height - ovalHeight, right, height.toFloat())
        paintRect.shader = ovalBShader
        canvas.drawOval(rect, paintRect)

        val fontMetrics = paintText.fontMetrics
        // This is the offset from the vertical centre of the font box to the baseline. Adding it
        // to a centre y lets drawText centre the text at that y.
        val baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom

        // The text is centred one padding plus half a text height above the top edge of the top
        // ellipse.
        canvas.drawText(
            number.toString(),
            width / 2f,
            top - ovalHeight / 2 - textPadding - textHeight / 2f + baseLineY,
            paintText
        )
    }
}
