/*
 * Holds the views of one day cell in a sign-in strip and styles them from a SignTaskInfoBean. init
 * stores the cell's position flags and paints its base background, and bindData then reads those
 * flags, so init must run first. bindData picks the coin layout from the coin amount, then styles
 * the day label as finished or unfinished. A cell counts as the next day to claim when its signDay
 * is one past continuousSignInDay.
 */
package com.garvaria.activities.main

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.allen.library.helper.ShapeBuilder
import com.garvaria.R
import com.garvaria.data.remote.mode.SignTaskInfoBean
import com.garvaria.databinding.MainFlDialogQdItemBinding

class SingleDayViewHolder private constructor(val binding: MainFlDialogQdItemBinding) {
    companion object {
        fun newInstance(parent: ViewGroup): SingleDayViewHolder {
            return SingleDayViewHolder(
                MainFlDialogQdItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * Ten density units in pixels from the system display metrics, so a density of 3 gives a
         * 30 px radius.
         */
        val cornerRadius = 10 * Resources.getSystem().displayMetrics.density
        const val bgColor = -665641
        const val selectColor = -955342
    }

    var isLeft: Boolean = false
    var isSecond: Boolean = false

    fun init(_isLeft: Boolean, _isSecond: Boolean) {
        this.isLeft = _isLeft
        this.isSecond = _isSecond
        // Only the left cell gets rounded corners, and only on its left edge. Other cells get a
        // plain rectangle.
        if (_isLeft) {
            ShapeBuilder().setShapeType(GradientDrawable.RECTANGLE)
                .setShapeCornersBottomLeftRadius(cornerRadius)
                .setShapeCornersTopLeftRadius(cornerRadius)
                .setShapeSolidColor(bgColor)
                .into(binding.layoutDay)
        } else {
            ShapeBuilder().setShapeSolidColor(bgColor).into(binding.layoutDay)
        }
    }

    fun bindData(toDayFinish: Boolean, bean: SignTaskInfoBean, continuousSignInDay: Int) {
        val iconResource = getIcon(bean.coin)
        // Amounts above 150 use the large layout with the number shown. getIcon has no case for
        // them, so their icon depends on isLeft.
        if (bean.coin > 150) {
            binding.layoutLw.visibility = View.VISIBLE
            binding.imgGb.visibility = View.GONE
            binding.imgGbSmall.visibility = View.GONE
            binding.imgLw.setImageResource(iconResource)
            binding.tvValue.text = bean.coin.toString()
        } else {
            binding.layoutLw.visibility = View.GONE
            // With 2 days already signed, the cell for day 3 shows the large coin image and every
            // other cell shows the small one.
            if (continuousSignInDay + 1 == bean.signDay) {
                binding.imgGb.visibility = View.VISIBLE
                binding.imgGbSmall.visibility = View.GONE
                binding.imgGb.setImageResource(iconResource)
            } else {
                binding.imgGb.visibility = View.GONE
                binding.imgGbSmall.visibility = View.VISIBLE
                binding.imgGbSmall.setImageResource(iconResource)
            }
        }
        if (bean.isFinish) { // 已完成
            binding.tvDay.setTextColor(Color.WHITE)
            binding.imgHint.visibility = View.INVISIBLE
            binding.imgDone.visibility = View.VISIBLE
            binding.layoutJl.alpha = 0.4f

            // The left cell rounds its left edge. The second cell rounds its left edge only when
            // it is the last signed day. Every cell except the second rounds its right edge when
            // it is the last signed day, so a left cell for day 1 with one day signed is rounded
            // on both sides.
            ShapeBuilder().apply {
                setShapeType(GradientDrawable.RECTANGLE)
                setShapeSolidColor(selectColor)
                if (isLeft) {
                    setShapeCornersBottomLeftRadius(cornerRadius)
                        .setShapeCornersTopLeftRadius(cornerRadius)
                } else {
                    if (isSecond) {
                        if (continuousSignInDay == bean.signDay) {
                            setShapeCornersBottomLeftRadius(cornerRadius)
                                .setShapeCornersTopLeftRadius(cornerRadius)
                        }
                    }
                }
                if (!isSecond) {
                    if (continuousSignInDay == bean.signDay) {
                        setShapeCornersBottomRightRadius(cornerRadius)
                            .setShapeCornersTopRightRadius(cornerRadius)
                    }
                }
            }.into(binding.tvDay)
        } else { // 未完成
            binding.tvDay.setTextColor(0xFF865151.toInt())
            // Removes any highlight shape that an earlier bind with a finished bean left on tvDay.
            binding.tvDay.background = null
            binding.imgDone.visibility = View.GONE
            binding.layoutJl.alpha = 1f
            // Only the next day to claim shows a hint, and toDayFinish chooses which hint drawable
            // it uses.
            if (continuousSignInDay + 1 == bean.signDay) {
                binding.imgHint.visibility = View.VISIBLE
                binding.imgHint.setImageResource(
                    if (toDayFinish) R.drawable.icon_main_fl_mrlq else R.drawable.icon_main_fl_jrlq
                )
            } else {
                binding.imgHint.visibility = View.INVISIBLE
            }
        }
    }

    @DrawableRes
    private fun getIcon(coin: Int): Int {
        // Only the exact amounts 30, 50 and 150 have their own drawables. Any other amount falls
        // back to a drawable chosen by isLeft.
        return when (coin) {
            30 -> R.drawable.icon_main_fl_jb_30
            50 -> R.drawable.icon_main_fl_jb_50
            150 -> R.drawable.icon_main_fl_jb_150
            else -> if (isLeft) R.drawable.icon_main_fl_jb else R.drawable.icon_main_fl_lw
        }
    }
}
