/*
 * Epoxy row for an expandable item whose arrow icon and background drawable depend on open and on
 * the first and last flags. The caller sets those flags, and the chosen drawable gives the row its
 * edge shape. A click goes to clickListener. The listener is left out of the hash, so a new lambda
 * alone doesn't count as a change.
 */
package com.garvaria.activities.xx.qbkc

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.XxQbkcItemBBinding
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass
abstract class XXItemBModel : EpoxyModelWithHolder<XXItemBModel.XXItemBViewHolder>() {

    /**
     * Part of the model hash, so a change in open alone makes Epoxy rebind this row.
     */
    @EpoxyAttribute
    var open: Boolean = false

    @EpoxyAttribute
    var first: Boolean = false

    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: () -> Unit

    override fun bind(holder: XXItemBViewHolder) {
        holder.binding.apply {
            tvTitle.text = text
            if (open) {
                imgTag.setImageResource(R.drawable.icon_up_gray)
                // While open, last is ignored: first=true and last=true give xx_item_a here, but
                // xx_item_d when closed.
                root.setBackgroundResource(if (first) R.drawable.xx_item_a else R.drawable.xx_item_b)
            } else {
                imgTag.setImageResource(R.drawable.icon_down_gray)
                // first && last is checked before the single cases, so a row that is both first
                // and last gets its own drawable instead of xx_item_a.
                val background = when {
                    first && last -> R.drawable.xx_item_d
                    first -> R.drawable.xx_item_a
                    last -> R.drawable.xx_item_c
                    else -> R.drawable.xx_item_b
                }
                root.setBackgroundResource(background)
            }
            root.setOnSingleClickListener {
                clickListener.invoke()
            }
        }

    }

    override fun getDefaultLayout() = R.layout.xx_qbkc_item_b

    class XXItemBViewHolder : EpoxyHolder() {

        lateinit var binding: XxQbkcItemBBinding
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = XxQbkcItemBBinding.bind(itemView)
        }
    }

}
