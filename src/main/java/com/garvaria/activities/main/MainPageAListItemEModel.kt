/*
 * Epoxy model that shows one HomeListItemInfoBean as an image card with content text, a nickname
 * and a user icon, and forwards taps on the row to a callback. It reads imgUrl, content, nickName
 * and icon, which are different fields of the same bean type than the D model uses.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.databinding.MainPageANewItemListEBinding
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class MainPageAListItemEModel :EpoxyModelWithHolder<MainPageAListItemEModel.MainPageAListItemEViewHolder>(){
    @EpoxyAttribute
    lateinit var bean:HomeListItemInfoBean

    @EpoxyAttribute
    lateinit var clickListener:(HomeListItemInfoBean)->Unit

    override fun bind(holder: MainPageAListItemEViewHolder) {
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.imgUrl)
        holder.binding.tvTitle.text = bean.content
        holder.binding.tvUserName.text = bean.nickName
        // The user icon is set directly through the view's own setImageURI, not through
        // ImageLoader, so it does not get the corner cropping used for img.
        holder.binding.imgUser.setImageURI(bean.icon)
        // Set on every bind, so a recycled row reports the bean of the model now bound.
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_a_new_item_list_e
    }

    class MainPageAListItemEViewHolder : EpoxyHolder(){
        lateinit var itemView: View
        lateinit var binding: MainPageANewItemListEBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemListEBinding.bind(itemView)
        }

    }

}
