/*
 * Draws a row of dots for the magic indicator library and follows the pager through its
 * IPagerNavigator callbacks. onPageScrolled and onPageSelected store the current index and offset
 * and redraw, and onDraw turns them into a per-dot fraction that blends both radius and colour.
 * setCircleCount neither remeasures nor redraws by itself; notifyDataSetChanged requests layout so
 * a new count changes the measured width.
 */
package com.garvaria.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.garvaria.extensions.px
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * 圆点指示器：当前页的圆点放大并使用选中颜色，滑动时在相邻两个圆点之间按滑动比例过渡。
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mArgbEvaluator = ArgbEvaluator()
    private val mMinRadius = 3.px
    private val mMaxRadius = 4.px
    private val mCircleSpacing = 8.px
    private var mCircleCount = 0
    private var mNormalCircleColor = Color.LTGRAY
    private var mSelectedCircleColor = Color.GRAY
    private var mCurrentIndex = 0
    private var mPositionOffset = 0f

    fun setCircleCount(count: Int) {
        mCircleCount = count
    }

    fun setNormalCircleColor(color: Int) {
        mNormalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        mSelectedCircleColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Leaves room for every dot at full size plus the gaps between them: 5 dots give 5×8 + 4×8
        // = 72 in .px units before padding, and 0 dots give 0 because the gap count is clamped at
        // zero.
        val width = mCircleCount * mMaxRadius * 2 + (mCircleCount - 1).coerceAtLeast(0) * mCircleSpacing
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(mMaxRadius * 2 + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val totalWidth = mCircleCount * mMaxRadius * 2 + (mCircleCount - 1).coerceAtLeast(0) * mCircleSpacing
        // Starts one max radius inside the left edge of the centred row, so dot centres stay
        // evenly spaced whatever their current size.
        var cx = (width - totalWidth) / 2f + mMaxRadius
        val cy = height / 2f
        for (i in 0 until mCircleCount) {
            // 当前页为 1-偏移量，下一页为偏移量，其余为 0
            val fraction = when (i) {
                mCurrentIndex -> 1 - mPositionOffset
                mCurrentIndex + 1 -> mPositionOffset
                else -> 0f
            }
            // Fraction 0 gives the normal colour and the 3.px radius, 1 the selected colour and
            // the 4.px radius; at offset 0.5 both neighbouring dots are 3.5.px and half-blended.
            mPaint.color = mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor) as Int
            canvas.drawCircle(cx, cy, mMinRadius + (mMaxRadius - mMinRadius) * fraction, mPaint)
            // Advances by one full dot width plus the gap, matching the width measured in
            // onMeasure.
            cx += mMaxRadius * 2 + mCircleSpacing
        }
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is the left page of the pair being scrolled between, so the dot after it
        // receives the offset.
        mCurrentIndex = position
        mPositionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        mCurrentIndex = position
        // Zeroing the offset leaves only the selected dot at full size and colour.
        mPositionOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
