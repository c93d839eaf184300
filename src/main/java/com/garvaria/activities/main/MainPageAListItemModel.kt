/*
 * Epoxy model that renders one HomeListItemBean as a row with a title, an intro and an image, and
 * forwards taps on the whole row to a callback. Unlike the C model, it shows intro as a separate
 * text field and leaves the image size to the layout.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.databinding.MainPageANewItemListABinding
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class MainPageAListItemModel : EpoxyModelWithHolder<MainPageAListItemModel.MainPageAListItemViewHolder>() {
    @EpoxyAttribute
    lateinit var bean:HomeListItemBean

    @EpoxyAttribute
    lateinit var clickListener:(HomeListItemBean)->Unit

    override fun bind(holder: MainPageAListItemViewHolder) {
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
        holder.binding.tvName.text = bean.title
        holder.binding.tvContent.text = bean.intro
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.icon)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_a_new_item_list_a
    }

    /**
     * bindView runs when Epoxy creates the holder, before bind. Because itemView and binding are
     * lateinit, bind must not be reached before bindView has run.
     */
    class MainPageAListItemViewHolder : EpoxyHolder(){
        lateinit var itemView: View
        lateinit var binding: MainPageANewItemListABinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemListABinding.bind(itemView)
        }

    }
}
