/*
 * Shows a list of image URLs as a swipeable, zoomable pager and keeps the title at the current
 * 1-based page number. Swiping past the third image prompts the user to watch a reward video,
 * unless the view model reports the book as open. A switch adds a translucent, non-touchable tint
 * view over the whole window and removes it again. Star changes go through the view model, whose
 * starInfo LiveData drives which button is shown. On back, the new star state is handed back
 * through the starter only when it changed.
 */
package com.garvaria.activities.wk.zyxq

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.ad.ADHelper
import com.garvaria.ad.IRewardVideoAd
import com.garvaria.ad.RewardVideoTask
import com.garvaria.databinding.WkZyxqActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.Dialogs
import com.garvaria.helper.ReadBookTimeFragment
import com.garvaria.utils.ImageUtils
import com.garvaria.utils.L
import com.garvaria.view.zoomable.DoubleTapGestureListener
import com.garvaria.view.zoomable.ZoomableDraweeView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.launch

class ZYXQActivity : CommonActivity<ZYXQViewModel, WkZyxqActivityBinding>() {

    /**
     * Built lazily from this activity; it supplies the book id, the image list, the first URL to
     * show and the open, star and can-star flags.
     */
    private val mStarter by lazy{ ZYXQActivityStarter(this) }

    /**
     * Assigned in onCreate before any listener can run, so the dialog callback can use it without
     * a null check.
     */
    private lateinit var mRewardVideoAd : IRewardVideoAd

    override fun createViewBinding() = WkZyxqActivityBinding.inflate(layoutInflater)

    /**
     * The tint view now attached to the window manager, or null when none is shown; openEye and
     * closeEye use it to avoid adding or removing it twice.
     */
    private var mEyeView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)

        mRewardVideoAd = ADHelper.bindRewardVideoAdFragment(supportFragmentManager)
        ReadBookTimeFragment.bind(supportFragmentManager)

        mBinding.layoutBottom.visibility = if(mStarter.isCanStar) View.VISIBLE else View.GONE

        val bookId = mStarter.bookId
        mViewModel.initData(bookId, mStarter.isOpen, mStarter.isStar)
        // indexOf returns -1 when firstShowUrl is not in the list, and coerceAtLeast turns that
        // into 0, so the pager opens on the first image.
        val startIndex = 0.coerceAtLeast(mStarter.images.indexOf(mStarter.firstShowUrl))
        mBinding.viewpager.adapter = ImageAdapter(mStarter.images)
        mBinding.viewpager.setCurrentItem(startIndex, false)
        // The title is 1-based, so a startIndex of 4 with 10 images gives 第5/10页.
        setTitle("第" + (startIndex + 1) + "/" + mStarter.images.size + "页")
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTitle("第" + (position + 1) + "/" + mStarter.images.size + "页")
                // Pages past index 2 need unlocking. This is checked once each time a new page is
                // selected, so swiping to the fourth image prompts a single time.
                if(position > 2 && !mViewModel.isOpen) {
                    showLookVideoDialog()
                }
            }
        })

        mBinding.switchHy.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                openEye()
            }else {
                closeEye()
            }
        }

        mBinding.btnStar.setOnSingleClickListener{
            mViewModel.starOrUnStar()
        }

        val starInfo = mViewModel.starInfo
        // When true, only the unstar button is visible; when false or never set, only the star
        // button is.
        starInfo.observe(this, Observer{ isStar ->
            mBinding.btnUnStar.visibility = if(isStar) View.VISIBLE else View.GONE
            mBinding.btnStar.visibility = if(isStar) View.GONE else View.VISIBLE
        })

        mViewModel.showMessage.observe(this, Observer { msg ->
            if (msg != null) {
                showToast(msg)
                // Resetting to null consumes the message so a re-attached observer does not toast
                // it again; the null it then receives is skipped by the check above.
                mViewModel.showMessage.value = null
            }
        })

    }

    override fun onBackPressed() {
        // The result is set only when the star state changed; a starInfo that was never set is
        // reported as false.
        if(mViewModel.isStarChange()) {
            mStarter.setResult(mStarter.bookId, mViewModel.starInfo.value ?: false)
        }
        finish()
    }

    private fun showLookVideoDialog() {
        // The first callback loads a reward video for the DOC task and this book; the second puts
        // the pager back on index 2, the last page that does not prompt.
        Dialogs.showHintB(this, "看视频解锁整本答案", null,
            "暂不解锁", "立即观看",  {
                mRewardVideoAd.loadRewardVideoAd(RewardVideoTask.DOC, mStarter.bookId)
            }, {
                mBinding.viewpager.setCurrentItem(2, false)
            })
    }

    private fun downImageToLocal(url: String) {
        // A null cache file means nothing is saved and no toast is shown; any throwable is printed
        // and logged instead of reaching the coroutine scope.
        lifecycleScope.launch {
            val file = ImageUtils.getImageCacheFile(url)
            try {
                if (file != null) {
                    ImageUtils.saveImageToExternal(
                        this@ZYXQActivity,
                        file
                    ) { isOK, path, msg ->
                        if (isOK) {
                            showToast("图片已保存到：$path")
                        } else {
                            showToast("图片保存失败！$msg")
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                L.i(e.message)
            }
        }
    }

    private fun openEye() {
        // Returns early so that a second check event cannot stack another tint view.
        if (mEyeView != null) return
        // Not touchable and not focusable, so touches and key input reach the activity below; the
        // layout flags let the view extend over the system bars.
        val lp = WindowManager.LayoutParams(
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            PixelFormat.TRANSPARENT
        )
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Adds the status and navigation bar heights to the window height so the tint also covers
        // the bar areas.
        lp.height =
            XPopupUtils.getWindowHeight(this) + XPopupUtils.getStatusBarHeight() + XPopupUtils.getNavBarHeight()
        lp.gravity = Gravity.START or Gravity.TOP
        lp.y = 0
        lp.x = 0
        val eyeView = View(this)
        eyeView.setBackgroundColor(getFilterColor(30))
        windowManager.addView(eyeView, lp)
        mEyeView = eyeView
    }

    /**
     * Clamps the percent to 10..80 and scales it by 80. For 30 the base is 0.375, giving alpha 67,
     * red 128, green 116 and blue 37; at 80 the result is alpha 180 with RGB (10, 10, 0).
     */
    private fun getFilterColor(blueFilterPercent: Int): Int {
        var percent = blueFilterPercent
        if (percent < 10) {
            percent = 10
        } else if (percent > 80) {
            percent = 80
        }
        val base = (percent / 80f)
        val alpha = (base * 180).toInt()
        val red = (200 - base * 190).toInt()
        val green = (180 - base * 170).toInt()
        val blue = (60 - base * 60).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun closeEye() {
        if(mEyeView != null) {
            mEyeView!!.setBackgroundColor(Color.TRANSPARENT)
            windowManager.removeView(mEyeView)
        }
        // Cleared even when no view was attached, so the next openEye always adds a new one.
        mEyeView = null
    }

    override fun onDestroy() {
        // Removes the tint so it does not stay attached to the window manager after the activity
        // ends.
        closeEye()
        super.onDestroy()
    }

    /**
     * Each page's itemView serves as its own key object, and one view holder is kept per position
     * in an array sized to the list.
     */
    class ImageAdapter(private val list: List<String>) : PagerAdapter() {
        class ImageViewHolder private constructor(
            val itemView: View
        ) {
            companion object {
                fun newInstance(parent: ViewGroup): ImageViewHolder {
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.other_showimage_item, parent, false)
                    return ImageViewHolder(view)
                }
            }

            val image: ZoomableDraweeView by lazy{
                itemView.findViewById(R.id.image)
            }
        }

        private val holders: Array<ImageViewHolder?>
        override fun getCount(): Int {
            return list.size
        }

        override fun isViewFromObject(view: View, abj: Any): Boolean {
            return view == abj
        }

        /**
         * Each call sets up the cached holder again: long press off, double-tap zoom on, and a new
         * Fresco controller that loads the URL at this position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val viewHolder = getViewHolder(container, position)
            viewHolder.image.setIsLongpressEnabled(false)
            viewHolder.image.setTapListener(DoubleTapGestureListener(viewHolder.image))
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(list[position])
                .setCallerContext("ZoomableApp-MyPagerAdapter")
                .build()
            viewHolder.image.controller = controller
            container.addView(viewHolder.itemView)
            return viewHolder.itemView
        }

        private fun getViewHolder(container: ViewGroup, position: Int): ImageViewHolder {
            // A holder is created the first time a position is shown and is reused afterwards; the
            // array slots are never cleared.
            if (holders[position] == null) {
                holders[position] = ImageViewHolder.newInstance(container)
            }
            return holders[position]!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val viewHolder = holders[position]
            if (viewHolder != null) {
                // Dropping the controller releases the page's image while it is off screen; the
                // holder stays cached for when the page returns.
                viewHolder.image.controller = null
                container.removeView(viewHolder.itemView)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE // makes sure notifyDataSetChanged affects all pages
        }

        init {
            holders = arrayOfNulls(list.size)
        }
    }
}
