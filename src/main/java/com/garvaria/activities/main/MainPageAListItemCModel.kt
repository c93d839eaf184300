/*
 * Epoxy model that renders one HomeListItemBean as an image with a fixed width-to-height ratio and
 * a name, and forwards taps on the whole row to a callback. Epoxy's generated subclass supplies
 * the annotated attributes. The holder wraps the row in a view binding, and bind then fills that
 * binding.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.databinding.MainPageANewItemListCBinding
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class MainPageAListItemCModel: EpoxyModelWithHolder<MainPageAListItemCModel.MainPageAListItemCViewHolder>() {
    @EpoxyAttribute
    lateinit var bean:HomeListItemBean

    @EpoxyAttribute
    lateinit var clickListener:(HomeListItemBean)->Unit

    @EpoxyAttribute
    var imgWidth:Double = 1.0
    @EpoxyAttribute
    var imgHeight:Double = 1.0


    override fun bind(holder: MainPageAListItemCViewHolder) {
        // Keep the image's aspect ratio as width:height scaled to a base of 100
        (holder.binding.img.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${(imgWidth/imgHeight * 100).toInt()}:100"
        // Needed because changing the layout params in place does not start a new layout pass; for
        // example, width 4 and height 3 give 133.33, which is truncated to "133:100".
        holder.binding.img.requestLayout()
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.icon)
        // Falls back to intro only when title is null, not when it is an empty string.
        holder.binding.tvName.text = bean.title ?: bean.intro
        // Set on every bind, so a recycled row reports the bean of the model currently bound to
        // it.
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_a_new_item_list_c
    }

    class MainPageAListItemCViewHolder :EpoxyHolder(){
        lateinit var itemView: View
        lateinit var binding: MainPageANewItemListCBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemListCBinding.bind(itemView)
        }
    }
}
