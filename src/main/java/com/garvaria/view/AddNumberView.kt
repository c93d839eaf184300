/*
 * A stepper control that shows an integer between a minimum and a maximum, with minus and plus
 * buttons. The init block inflates the layout and styles the lazily found child views.
 * onTouchEvent handles touches on the whole view: the left half decrements and the right half
 * increments. Every assignment to number runs an observable delegate that refreshes the text,
 * swaps the button icons at the bounds and notifies the listener.
 */
package com.garvaria.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvaria.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.properties.Delegates

class AddNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Four density-independent pixels, converted with the system display density, used as the
     * outer corner radius of both buttons.
     */
    private val cornerSizes = Resources.getSystem().displayMetrics.density * 4f
    private val mBtnJian by lazy { findViewById<ImageView>(R.id.btn_jian) }
    private val mTvNumber by lazy { findViewById<TextView>(R.id.tv_number) }
    private val mBtnJia by lazy { findViewById<ImageView>(R.id.btn_jia) }

    private var minNumber = 1
    private var maxNumber = Int.MAX_VALUE
    /**
     * The initial value is 1 and does not run the callback, so init writes the text itself. Inside
     * the callback, number already holds newValue. The callback runs on every assignment, even
     * when the value is unchanged, as when plus is pressed at the maximum.
     */
    var number: Int by Delegates.observable(minNumber) { _, _, newValue ->
        mTvNumber.text = "$newValue"
        if (number == minNumber) {
            mBtnJian.setImageResource(R.drawable.icon_jian_false)
        } else {
            mBtnJian.setImageResource(R.drawable.icon_jian)
        }
        if (number == maxNumber) {
            mBtnJia.setImageResource(R.drawable.icon_jia_false)
        } else {
            mBtnJia.setImageResource(R.drawable.icon_jia)
        }
        onChange?.invoke(newValue)

    }
        private set

    private var onChange: ((number: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_number, this, true)

        mBtnJian.background = MaterialShapeDrawable(
            ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(cornerSizes)
                .setBottomLeftCornerSize(cornerSizes)
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
            setStroke(Resources.getSystem().displayMetrics.density * 1f, Color.GRAY)
        }

        mBtnJia.background = MaterialShapeDrawable(
            ShapeAppearanceModel.Builder()
                .setTopRightCornerSize(cornerSizes)
                .setBottomRightCornerSize(cornerSizes)
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
            setStroke(Resources.getSystem().displayMetrics.density * 1f, Color.GRAY)
        }

        mTvNumber.text = "$number"
    }

    /**
     * The bounds are stored before number is assigned, so the callback compares against the new
     * limits when it picks the icons.
     */
    fun init(maxNumber: Int, minNumber: Int, number: Int) {
        this.maxNumber = maxNumber
        this.minNumber = minNumber
        this.number = number
    }

    fun setListener(onChange: (number: Int) -> Unit) {
        this.onChange = onChange
    }

    private var tmpTouchDownAddBtn = false
    /**
     * Returning true for every event keeps the gesture, so ACTION_UP arrives. A step happens only
     * if the finger lifts in the same half where it went down; with width 200, a down at x 150 and
     * an up at x 90 does nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                tmpTouchDownAddBtn = event.x > width / 2
            }
            MotionEvent.ACTION_UP -> {
                if ((event.x > width / 2) == tmpTouchDownAddBtn) {
                    if (tmpTouchDownAddBtn) {
                        number = maxNumber.coerceAtMost(number + 1)
                    } else {
                        number = minNumber.coerceAtLeast(number - 1)
                    }
                }
            }
        }
        return true
    }
}
