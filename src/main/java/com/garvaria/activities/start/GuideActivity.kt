/*
 * First-run guide that marks the guide as opened and shows five image pages in a banner that
 * neither loops nor plays on its own. The open button appears only on the last page. When pressed,
 * it consults GuideActivityStarter to start either the main screen or the login screen, then
 * finishes. The adapter inflates one item layout per page, and the holder sets that page's
 * drawable.
 */
package com.garvaria.activities.start

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.StartGuideActivityBinding
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideActivity : SimpleActivity<StartGuideActivityBinding>() {

    override fun createViewBinding(): StartGuideActivityBinding {
        return StartGuideActivityBinding.inflate(layoutInflater)
    }

    //导航参数信息
    private val mStarter: GuideActivityStarter by lazy {
        // Built on first use, which happens when the open button is pressed.
        GuideActivityStarter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set on entry, before any page has been viewed.
        AppConfig.instance.openedGuide = true

        mBinding.banner.apply {
            setAdapter(BanerAdapter())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setCanLoop(false)
                .setIndicatorSliderColor(Color.WHITE, Color.WHITE)
                .setIndicatorSliderWidth(8.getPx(), 16.getPx())
                .setIndicatorSliderGap(4.getPx())
                .setAutoPlay(false)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        mBinding.btnOpen.visibility =
                            if (position + 1 == mBinding.banner.adapter?.itemCount) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                })
                .create()
        }
        mBinding.btnOpen.setOnSingleClickListener {
            // isToMain picks the destination. Both branches finish this screen afterwards.
            if (mStarter.isToMain()) {
                AppConfig.startMainActivity(this)
            } else {
                AppConfig.startLoginActivity(this, true, true)
            }
            finish()
        }
        // Pages are supplied after create(). The list holds the same drawable five times, one
        // entry per page.
        mBinding.banner.refreshData(
            listOf(
                R.drawable.ic_launcher_background,
                R.drawable.ic_launcher_background,
                R.drawable.ic_launcher_background,
                R.drawable.ic_launcher_background,
                R.drawable.ic_launcher_background
            )
        )
    }

    //广告控制器
    inner class BanerAdapter : BaseBannerAdapter<Int, BanerViewHolder>() {
        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View,
            viewType: Int
        ): BanerViewHolder {
            return BanerViewHolder(itemView)
        }

        override fun onBind(holder: BanerViewHolder?, data: Int?, position: Int, pageSize: Int) {
            // A null holder is skipped because of the safe call.
            holder?.bindData(data, position, pageSize)
        }


        override fun getLayoutId(viewType: Int): Int {
            return R.layout.start_guide_item
        }

    }

    //广告外观
    class BanerViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {
        /**
         * The ImageView is looked up once, on first bind, and reused after that.
         */
        val image: ImageView by lazy { itemView.findViewById(R.id.img) }
        override fun bindData(data: Int?, position: Int, pageSize: Int) {
            // A null resource id leaves the image unchanged.
            data?.apply {
                image.setImageResource(data)
            }
        }
    }
}
