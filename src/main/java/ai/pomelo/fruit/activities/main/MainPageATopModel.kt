/*
 * Shows an auto-playing image banner built from list and reports a tapped page's position through
 * bannerClickListener. On each bind the banner gets a fresh BanerAdapter and its indicator and
 * scroll settings, is built by create(), and then receives list through refreshData. The adapter
 * makes a BanerViewHolder per page from main_page_a_item_baner and hands each item to bindData,
 * which loads the item's url into the image.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageANewItemTopBinding
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.extensions.px
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

abstract class MainPageATopModel : EpoxyModelWithHolder<MainPageATopModel.MainPageATopViewHolder>() {
    /**
     * Nullable; bind hands it to refreshData unchanged, including when it is null.
     */
    var list:List<DictBannerBean>?= null

    /**
     * Read only inside the page click lambda when a page is tapped, so it must be set before the
     * first tap rather than before bind.
     */
    lateinit var bannerClickListener: (i:Int) -> Unit

    override fun bind(holder: MainPageATopViewHolder) {
        holder.binding.banner
            .setAdapter(BanerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(2)
            .setIndicatorMargin(24.px,8.px,24.px,8.px)
            .setIndicatorSliderColor(Color.WHITE, Color.WHITE)
            .setIndicatorSliderWidth(8.px, 16.px)
            .setIndicatorSliderGap(4.px)
            .setScrollDuration(400)
            .setAutoPlay(true)
            .setOnPageClickListener { i -> bannerClickListener.invoke(i) }
            .create()

        holder.binding.banner.refreshData(list)
    }

    override fun getDefaultLayout() = R.layout.main_page_a_new_item_top



    class BanerViewHolder(itemView: View) :
        BaseViewHolder<DictBannerBean>(itemView) {

        /**
         * Looked up on first access and then cached for the life of this holder.
         */
        val image: SimpleDraweeView by lazy { itemView.findViewById(R.id.image) }


        override fun bindData(data: DictBannerBean?, position: Int, pageSize: Int) {
            // A null item passes a null URI rather than skipping the call.
            image.setImageURI(data?.url)
        }

    }

    class BanerAdapter :
        BaseBannerAdapter<DictBannerBean, BanerViewHolder>() {

        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View,
            viewType: Int
        ): BanerViewHolder {
            return BanerViewHolder(itemView)
        }

        override fun onBind(
            holder: BanerViewHolder?,
            data: DictBannerBean?,
            position: Int,
            pageSize: Int
        ) {
            // A null holder skips binding for that page.
            holder?.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.main_page_a_item_baner
        }

    }

    class MainPageATopViewHolder : EpoxyHolder() {
        lateinit var binding: MainPageANewItemTopBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemTopBinding.bind(itemView)
        }

    }
}
