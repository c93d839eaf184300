/*
 * Epoxy model for a blank spacer row whose height and width can be set per instance. It always
 * spans the full grid row. Bind overrides only positive sizes, so 0 keeps the size from the
 * layout.
 */
package com.garvaria.items

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

@EpoxyModelClass
abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.EmptyViewHolder>() {
    @EpoxyAttribute
    var height: Int = 0

    @EpoxyAttribute
    var width: Int = 0

    override fun bind(holder: EmptyViewHolder) {
        // Assigning the mutated params back makes the view request a new layout.
        holder.view.layoutParams = holder.view.layoutParams.apply {
            // For example, height 48 sets 48 pixels, while 0 or less leaves the layout's height.
            if (this@EmptyModel.height > 0) {
                this.height = this@EmptyModel.height
            }
            if (this@EmptyModel.width > 0) {
                this.width = this@EmptyModel.width
            }
        }
    }

    override fun getDefaultLayout() = R.layout.layout_epoxy_item_empty
    /**
     * Returning totalSpanCount makes the spacer fill a whole row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    class EmptyViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        /**
         * The lookup runs on first access, which must come after bindView has set itemView.
         */
        val view: View by lazy { itemView.findViewById(R.id.view) }
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
