/*
 * Epoxy model for a selectable row. Bind writes the name and checked flag into the view binding
 * and makes the whole row call clickListener. The checked flag is only displayed. Clicking does
 * not flip it, so a new state has to come back through a rebuilt model.
 */
package com.garvaria.items

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.LayoutItemSelectBinding
import com.garvaria.extensions.setOnSingleClickListener

//选项
@EpoxyModelClass
abstract class SelectItemModel : EpoxyModelWithHolder<SelectItemModel.SelectItemViewHolder>() {

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun bind(holder: SelectItemViewHolder) {
        holder.binding.tvName.text = name
        holder.binding.tvName.isChecked = checked
        // The listener is set again on every bind, so a recycled row calls the current model's
        // clickListener.
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    override fun getDefaultLayout() = R.layout.layout_item_select

    class SelectItemViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutItemSelectBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            // The binding is created once per holder, here in bindView.
            binding = LayoutItemSelectBinding.bind(itemView)
        }
    }
}
