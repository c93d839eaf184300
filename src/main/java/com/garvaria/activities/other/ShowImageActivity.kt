/*
 * Shows a list of image URIs, taken from ShowImageActivityStarter, as swipeable zoomable Fresco
 * pages with a dot indicator bound to the pager. The adapter caches one view holder per position,
 * which it creates the first time that page is instantiated. A single tap on any image finishes
 * the activity. The pager opens on the starter's first URI.
 */
package com.garvaria.activities.other

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvaria.R
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.OtherShowimageActivityBinding
import com.garvaria.view.ScaleCircleNavigator
import com.garvaria.view.zoomable.DoubleTapGestureListener
import com.garvaria.view.zoomable.ZoomableDraweeView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.math.max

class ShowImageActivity : SimpleActivity<OtherShowimageActivityBinding>() {

    /**
     * Created on first use, which happens in onCreate after super.onCreate has run.
     */
    private val mStarter by lazy { ShowImageActivityStarter(this) }

    override fun createViewBinding(): OtherShowimageActivityBinding {
        return OtherShowimageActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.viewpager.adapter = ImageAdapter(mStarter.images) { finish() }
        ScaleCircleNavigator(this).let { navigator ->
            navigator.setCircleCount(mStarter.images.size)
            // Semi-transparent white for unselected dots
            navigator.setNormalCircleColor(0x89FFFFFF.toInt())
            navigator.setSelectedCircleColor(Color.WHITE)
            mBinding.indicator.setNavigator(navigator)
            ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager)
        }
        // indexOf gives -1 when firstShowUrl is not in the list, and max clamps that to page 0.
        // For example, with images [a, b, c], "b" opens page 1 and "x" opens page 0. false skips
        // the scroll animation.
        mBinding.viewpager.setCurrentItem(max(0, mStarter.images.indexOf(mStarter.firstShowUrl)), false)
    }

    class ImageAdapter(
        private val list: List<String>,
        val onSingleTap: () -> Unit
    ) : PagerAdapter() {

        /**
         * One slot per position, so the list must keep its size for the adapter's lifetime. A page
         * that is destroyed and later re-instantiated reuses its holder and view.
         */
        private val holders: Array<ImageViewHolder?> = Array(list.count()) { null }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes the pager treat every page as stale, so notifyDataSetChanged rebuilds them
            // all.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, abj: Any): Boolean {
            // instantiateItem returns the item view itself as the key, so identity comparison is
            // enough.
            return view == abj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val holder = getViewHolder(container, position)
            holder.image.apply {
                isLongpressEnabled = false
                // A fresh listener is set on every instantiation, replacing any listener on a
                // reused holder. A single tap runs the close callback and then the base class's
                // handling.
                tapListener = object : DoubleTapGestureListener(holder.image) {

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        onSingleTap()
                        return super.onSingleTapConfirmed(e)
                    }

                }
            }

            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(list[position])
                .setCallerContext("ZoomableApp-MyPagerAdapter")
                .build()
            holder.image.controller = controller

            // destroyItem removed this view from the container, so a reused view has no parent
            // when it is added back.
            container.addView(holder.itemView)
            return holder.itemView
        }

        private fun getViewHolder(container: ViewGroup, position: Int): ImageViewHolder {
            if (holders[position] == null) {
                holders[position] = ImageViewHolder.newInstance(container)
            }
            // The slot cannot be null here, because it was filled just above.
            return holders[position]!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The slot is null only when this position was never instantiated.
            holders[position]?.also {
                // Detaching the controller before removal means a later instantiation sets a new
                // controller on a clean view.
                it.image.controller = null
                container.removeView(it.itemView)
            }
        }

        class ImageViewHolder private constructor(val itemView: View) {

            val image by lazy { itemView.findViewById<ZoomableDraweeView>(R.id.image) }
            companion object {

                /**
                 * Inflates without attaching to the parent, because instantiateItem adds the view
                 * to the container itself.
                 */
                fun newInstance(parent: ViewGroup): ImageViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.other_showimage_item,
                            parent,
                            false
                        )
                    return ImageViewHolder(view)
                }
            }
        }
    }
}
