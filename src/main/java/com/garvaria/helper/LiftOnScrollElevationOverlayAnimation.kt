/*
 * Raises a view's elevation while a linked scrolling view is away from its top, and lowers it
 * again at the top. The scroll listener compares the current state with mLifted and starts a 150
 * ms linear elevation animation only when that state flips. liftWith creates the instance only on
 * API 23 and above.
 */
package com.garvaria.helper

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import com.garvaria.extensions.getPx
import com.google.android.material.animation.AnimationUtils

class LiftOnScrollElevationOverlayAnimation(
    private val animView: View,
    scrollView: View
) {

    private val mElevation: Float by lazy { 4f.getPx() }
    private val mAnimDuration = 150L
    private var mElevationOverlayAnimator: ValueAnimator? = null
    /**
     * canScrollVertically(-1) is true while content can still move up, meaning the view is not at
     * its top.
     */
    private var mLifted = scrollView.canScrollVertically(-1)

    init {
        scrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            if (v.canScrollVertically(-1)) {
                if (!mLifted) {
                    mLifted = true
                    startLiftOnScrollElevationOverlayAnimation(true)
                }
            } else {
                if (mLifted) {
                    mLifted = false
                    startLiftOnScrollElevationOverlayAnimation(false)
                }
            }
        }
    }


    private fun startLiftOnScrollElevationOverlayAnimation(lifted: Boolean) {
        val startElevation = if (lifted) 0f else mElevation
        val endElevation = if (lifted) mElevation else 0f
        // Cancelling the running animator first keeps two animators from writing elevation at once
        // when scrolling reverses quickly.
        if (mElevationOverlayAnimator != null) {
            mElevationOverlayAnimator!!.cancel()
        }
        val animator = ValueAnimator.ofFloat(startElevation, endElevation)
        animator.duration = mAnimDuration
        animator.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
        animator.addUpdateListener { animator -> animView.elevation = animator.animatedValue as Float }
        animator.start()
        mElevationOverlayAnimator = animator
    }

}

infix fun View.liftWith(scrollView: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        LiftOnScrollElevationOverlayAnimation(this, scrollView)
    }
}
