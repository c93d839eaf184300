/*
 * Shows up to five floating circles, each bound to a task name and its coin amount, arranged in a
 * raised arc and bobbing together. setData copies the list, and refreshUI fills the slots through
 * order while recording in showData which item each slot shows, so a tap maps the slot back to its
 * item for the click listener. clearCircle removes an item, flies a copy of its circle away in the
 * hidden layer and refills the slot from the list. The float animation runs while the view is
 * attached and visible.
 */
package com.garvaria.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.garvaria.R
import com.garvaria.data.remote.mode.WaitGetInfoBean
import com.garvaria.extensions.setOnSingleClickListener
import kotlin.math.roundToInt

class FLCircle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var data: ArrayList<WaitGetInfoBean>? = null
    private val circlesLayout: LinearLayout
    private val circlesHideLayout: FrameLayout
    private val circles: List<CircleViewHolder>
    // Circle slot used for the n-th shown item
    private val order = listOf(2, 3, 1, 0, 4)
    /**
     * Bottom margin per slot index: the centre slot 2 is lifted 15dp, slots 1 and 3 are lifted
     * 10dp and the outer slots not at all, so the row forms an arc.
     */
    private val margin = listOf(
        0,
        (10 * Resources.getSystem().displayMetrics.density).roundToInt(),
        (15 * Resources.getSystem().displayMetrics.density).roundToInt(),
        (10 * Resources.getSystem().displayMetrics.density).roundToInt(),
        0
    )
    /**
     * Maps a slot index to the item it currently shows; an absent or null entry means the slot is
     * empty and taps on it do nothing.
     */
    private val showData = HashMap<Int, WaitGetInfoBean?>()
    private var mAnimator: ObjectAnimator? = null
    private var clickCircleListener: ((WaitGetInfoBean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fl_circle, this)
        circlesLayout = findViewById(R.id.circles)
        circlesHideLayout = findViewById(R.id.circles_hide)
        circles = listOf(
            CircleViewHolder.newInstance(circlesLayout),
            CircleViewHolder.newInstance(circlesLayout),
            CircleViewHolder.newInstance(circlesLayout),
            CircleViewHolder.newInstance(circlesLayout),
            CircleViewHolder.newInstance(circlesLayout),
        )
        // The slot index i is fixed here and captured by the click handler, so a click is resolved
        // through showData.
        circles.forEachIndexed { i, h ->
            circlesLayout.addView(h.itemView)
            (h.itemView.layoutParams as LinearLayout.LayoutParams).bottomMargin = margin[i]
            h.itemView.visibility = INVISIBLE
            h.itemView.setOnSingleClickListener {
                clickCircle(i)
            }
        }
    }

    fun setData(data: List<WaitGetInfoBean>?) {
        // Copied into a mutable list owned by this view, so clearCircle can remove items without
        // touching the caller's list.
        this.data = data?.let { ArrayList(it) }
        refreshUI()
    }

    fun setClickCircleListener(listener: (WaitGetInfoBean) -> Unit) {
        this.clickCircleListener = listener
    }

    fun clearCircle(bean: WaitGetInfoBean) {
        data?.remove(bean)
        for ((index, circleViewHolder) in circles.withIndex()) {
            if (showData[index] == bean) {
                startClearCircleAnim(bean, circleViewHolder.itemView)
                // The next not yet shown item takes the freed slot
                val next = data?.getOrNull(4)
                showData[index] = next
                if (next == null) {
                    circleViewHolder.itemView.visibility = INVISIBLE
                } else {
                    circleViewHolder.bindData(
                        next.taskName,
                        next.waitCoin.toString()
                    )
                    circleViewHolder.itemView.visibility = VISIBLE
                }
                break
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFloat()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            startFloat()
        } else {
            stopFloat()
        }
    }

    private fun refreshUI() {
        circles.forEach {
            it.itemView.visibility = INVISIBLE
        }
        showData.clear()
        // Item n goes to slot order[n]: the first item fills the centre slot 2, the second slot 3
        // and the third slot 1, so a list of three leaves slots 0 and 4 hidden.
        data
            ?.take(5)
            ?.forEachIndexed { index, data ->
                var resIndex = order[index]
                showData[resIndex] = data
                circles[resIndex].bindData(data.taskName, data.waitCoin.toString())
                circles[resIndex].itemView.visibility = VISIBLE
            }
    }

    internal fun clickCircle(index: Int) {
        showData[index]?.let {
            clickCircleListener?.invoke(it)
        }
    }

    private fun startFloat() {
        // Called on both attach and visibility changes; the null and isStarted checks keep a
        // single animator running.
        if (mAnimator == null) {
            // Moves the whole row from -6dp to 6dp and back every 3.5 seconds; the start and end
            // values match, so restarting the loop causes no jump.
            mAnimator = ObjectAnimator.ofFloat(
                circlesLayout, "translationY",
                *floatArrayOf(
                    -6f * Resources.getSystem().displayMetrics.density,
                    6f * Resources.getSystem().displayMetrics.density,
                    -6f * Resources.getSystem().displayMetrics.density
                )
            ).apply {
                duration = 3500L
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        } else if (!mAnimator!!.isStarted) {
            mAnimator?.start()
        }
    }

    private fun stopFloat() {
        mAnimator?.cancel()
        // Set to null after cancel so the next startFloat builds a new animator.
        mAnimator = null
    }

    private fun startClearCircleAnim(bean: WaitGetInfoBean, targetView: View) {
        // The copy takes the cleared circle's size and position, then moves to this view's
        // horizontal centre just above its top while fading out over half a second, as the real
        // slot is rebound at once.
        val holder = CircleViewHolder.newInstance(circlesHideLayout)
        holder.bindData(bean.taskName, bean.waitCoin.toString())
        circlesHideLayout.addView(holder.itemView)
        val params = holder.itemView.layoutParams as LayoutParams
        params.width = targetView.width
        params.height = targetView.height
        holder.itemView.translationX = targetView.x
        holder.itemView.translationY = targetView.y

        val holderX = PropertyValuesHolder.ofFloat("x", width / 2f - targetView.width / 2f)
        val holderY = PropertyValuesHolder.ofFloat("y", -targetView.height.toFloat())
        val holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0f)
        ObjectAnimator.ofPropertyValuesHolder(holder.itemView, holderX, holderY, holderAlpha)
            .apply {
                duration = 500L
                start()
            }
    }
}
