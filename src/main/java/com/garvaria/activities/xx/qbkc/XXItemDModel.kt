/*
 * Renders one list row through Epoxy: the holder's bindView wraps the inflated view in a view
 * binding, then bind fills the title, shows a fixed label only when canOpenOnNoVip is true, picks
 * the background by last, and passes canOpenOnNoVip to clickListener on a single click.
 */
package com.garvaria.activities.xx.qbkc

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.XxQbkcItemDBinding
import com.garvaria.extensions.setOnSingleClickListener

abstract class XXItemDModel : EpoxyModelWithHolder<XXItemDModel.XXItemDViewHolder>() {
    lateinit var text:String
    var last = false
    var canOpenOnNoVip = false
    /**
     * Must be assigned before bind runs, since reading an unset lateinit property throws.
     */
    lateinit var clickListener: (canOpenOnNoVip:Boolean)->Unit
    override fun bind(holder: XXItemDViewHolder) {
        holder.binding.tvTitle.text = text
        // The empty string in the false case clears a label left over from a reused view.
        holder.binding.tvTime.text = if (canOpenOnNoVip) "免费" else ""
        if (last){
            holder.binding.root.setBackgroundResource(R.drawable.xx_item_c)
        }else{
            holder.binding.root.setBackgroundResource(R.drawable.xx_item_b)
        }
        holder.binding.root.setOnSingleClickListener {
            clickListener.invoke(canOpenOnNoVip)
        }
    }

    class XXItemDViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: XxQbkcItemDBinding
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = XxQbkcItemDBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.xx_qbkc_item_d
}
