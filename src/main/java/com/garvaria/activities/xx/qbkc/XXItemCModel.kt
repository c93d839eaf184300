/*
 * Epoxy row much like the B row but without a first flag. It shows a title, an arrow that reflects
 * open, and a background chosen from open and last. A click is forwarded to clickListener, which
 * is excluded from the model hash.
 */
package com.garvaria.activities.xx.qbkc

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.XxQbkcItemCBinding
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass
abstract class XXItemCModel : EpoxyModelWithHolder<XXItemCModel.XXItemCViewHolder>() {

    /**
     * Part of the model hash, so toggling open alone triggers a rebind.
     */
    @EpoxyAttribute
    var open: Boolean = false

    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    lateinit var text: String

    /**
     * DoNotHash means a new lambda created on each build does not by itself make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: () -> Unit

    override fun bind(holder: XXItemCViewHolder) {
        holder.binding.apply {
            tvTitle.text = text
            if (open) {
                imgTag.setImageResource(R.drawable.icon_up_gray)
                // When open, the last flag is ignored and the row always uses xx_item_b.
                root.setBackgroundResource(R.drawable.xx_item_b)
            } else {
                imgTag.setImageResource(R.drawable.icon_down_gray)
                // When closed, only a last row gets xx_item_c; with last=false it falls back to
                // xx_item_b, the same as when open.
                root.setBackgroundResource(if (last) R.drawable.xx_item_c else R.drawable.xx_item_b)
            }
            root.setOnSingleClickListener {
                clickListener.invoke()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.xx_qbkc_item_c

    class XXItemCViewHolder : EpoxyHolder() {

        lateinit var binding: XxQbkcItemCBinding
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = XxQbkcItemCBinding.bind(itemView)
        }
    }

}
