/*
 * Shows an image loaded from a URL with a level badge on top of it, sized and placed from
 * per-level ratio tables. setData loads the image, stores the level minus one and sets the badge
 * drawable. onLayout stretches the first child over the whole view and places the second child as
 * a square badge, centred horizontally, using the stored level. Which view is first and which is
 * second is decided by the order in the inflated layout.
 */
package com.garvaria.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.R

class VipImageView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private val mImgUser: SimpleDraweeView
    private val mImgVipTag: ImageView
    /**
     * Holds the level minus one, and onLayout wraps it into 0..5: level 0 gives -1, which maps to
     * 5, and level 7 gives 6, which maps to 0.
     */
    private var mLV:Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vip_image, this, true)
        mImgVipTag = findViewById(R.id.vipimage_vip_tag)
        mImgUser = findViewById(R.id.vipimage_user)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val thisW = right - left
        val thisH = bottom - top
        getChildAt(0).layout(0, 0, thisW, thisH)
        // The badge is square, so vipW is also its height. For a 184×184 view at index 0, vipW is
        // about 110, vipLeft is about 37 and vipTop is 184 - 147 = 37.
        val vipW = thisW * VIP_IMAGES_SIZE_RATIO[(mLV%6 + 6)%6]
        val vipLeft = (thisW - vipW)/2
        val vipTop = thisH - thisH * VIP_IMAGES_TOP_RATIO[(mLV%6 + 6)%6]
        getChildAt(1).layout(vipLeft.toInt(), vipTop.toInt(), (vipLeft + vipW).toInt(), (vipTop + vipW).toInt())
    }

    fun setData(url: String?, lv: Int?) {
        mImgUser.setImageURI(url)

        lv?.let {
            // Runs even when the level has no drawable, so for a level outside 1..6 the previous
            // badge stays while the layout index changes.
            mLV = lv - 1
            VIP_IMAGES.getOrNull(lv - 1)?.let {
                mImgVipTag.setImageResource(it)
                // Only schedules a redraw, so positions for a new level apply at the next layout
                // pass.
                postInvalidate()
            }
        }
    }

    companion object {

        // Size of the user image relative to the view width, per VIP level
        private val VIP_IMAGES_SIZE_RATIO = arrayOf(
                0.59782606f,
                0.59782606f,
                0.59782606f,
                0.59782606f,
                0.57608694f,
                0.57608694f
        )
        // Top offset of the user image, as (1 - ratio) of the view height, per VIP level
        private val VIP_IMAGES_TOP_RATIO = arrayOf(
                0.79891306f,
                0.79891306f,
                0.79891306f,
                0.79891306f,
                0.7336956f,
                0.7336956f
        )

        /**
         * Indexed by level minus one.
         */
        private val VIP_IMAGES = arrayOf(
                R.drawable.img_lv1,
                R.drawable.img_lv2,
                R.drawable.img_lv3,
                R.drawable.img_lv4,
                R.drawable.img_lv5,
                R.drawable.img_lv6)
    }
}
