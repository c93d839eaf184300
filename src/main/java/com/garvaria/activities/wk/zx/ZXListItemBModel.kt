/*
 * Epoxy list row for one HomeListItemInfoBean. The holder builds the binding from the layout that
 * getDefaultLayout returns. bind then copies the bean's image, content, nickname and icon into
 * that binding, and sends row clicks to clickListener with the same bean.
 */
package com.garvaria.activities.wk.zx

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.databinding.WkZxItemBBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class ZXListItemBModel : EpoxyModelWithHolder<ZXListItemBModel.MainPageAListItemEViewHolder>() {
    /**
     * Both attributes are lateinit, so they must be set on the model before bind runs, or reading
     * them throws.
     */
    @EpoxyAttribute
    lateinit var bean: HomeListItemInfoBean

    @EpoxyAttribute
    lateinit var clickListener: ((HomeListItemInfoBean) -> Unit)

    override fun bind(holder: MainPageAListItemEViewHolder) {
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.imgUrl)
        holder.binding.tvTitle.text = bean.content
        holder.binding.tvUserName.text = bean.nickName
        holder.binding.imgUser.setImageURI(bean.icon)

        // The click handler is replaced on every bind, so a reused row reports the bean of the
        // model currently bound to it.
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.wk_zx_item_b
    }

    class MainPageAListItemEViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: WkZxItemBBinding
        /**
         * bind reads itemView and binding, so both must be assigned here first.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = WkZxItemBBinding.bind(itemView)
        }
    }
}
