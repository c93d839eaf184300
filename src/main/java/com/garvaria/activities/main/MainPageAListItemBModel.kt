/*
 * Epoxy model that shows one HomeListItemBean as an image card with a title and intro, sizing the
 * image to the item's own aspect ratio. The holder binds its views once per created row, and bind
 * reuses them each time this model is attached. Both bean and clickListener must be assigned
 * before binding.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.databinding.MainPageANewItemListBBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader
import kotlin.math.max
import kotlin.math.min

abstract class MainPageAListItemBModel :
    EpoxyModelWithHolder<MainPageAListItemBModel.MainPageAListItemBViewHolder>() {
    lateinit var bean: HomeListItemBean
    lateinit var clickListener: (HomeListItemBean) -> Unit
    override fun getDefaultLayout(): Int {
        return R.layout.main_page_a_new_item_list_b
    }

    class MainPageAListItemBViewHolder : EpoxyHolder() {

        lateinit var binding: MainPageANewItemListBBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemListBBinding.bind(itemView)
        }
    }

    override fun bind(holder: MainPageAListItemBViewHolder) {
        val layoutParams = holder.binding.img.layoutParams as ConstraintLayout.LayoutParams
        // Image aspect ratio from the bean's size, clamped to 0.5..2.0
        val ratio = (bean.width?.toDoubleOrNull() ?: 1.0) / (bean.height?.toDoubleOrNull() ?: 1.0)
        // Example: width "300" and height "100" give 3.0, which is clamped to 2.0 and produces
        // "200:100"; a height of "0" gives infinity, which also ends as "200:100".
        layoutParams.dimensionRatio =
            "${(max(0.5, min(ratio, 2.0)) * 100).toInt()}:100"
        // The new ratio takes effect only after a layout pass, so one is requested after the
        // params are changed.
        holder.binding.img.requestLayout()
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.icon)
        holder.binding.tvName.text = bean.title
        holder.binding.tvContent.text = bean.intro
        // The listener is set again on every bind, so a recycled row reports its current bean.
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
    }
}
