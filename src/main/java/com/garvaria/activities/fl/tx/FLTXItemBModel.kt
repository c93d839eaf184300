/*
 * Epoxy row model that shows styled text and runs a callback when the row is tapped. The holder
 * caches the text view, and bind sets both the text and the click handler.
 */
package com.garvaria.activities.fl.tx

import android.text.SpannedString
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass
abstract class FLTXItemBModel : EpoxyModelWithHolder<FLTXItemBModel.FLTXItemBViewHolder>() {

    /**
     * Must be set before bind, like text, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var cliclListener: () -> Unit

    @EpoxyAttribute
    lateinit var text: SpannedString


    override fun bind(holder: FLTXItemBViewHolder) {
        holder.btn.text = text
        // The handler goes on the whole row, not only the text view, and is set again on every
        // bind, so a recycled view calls the current model's lambda.
        holder.itemView.setOnSingleClickListener {
            cliclListener()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fl_tx_item_b
    }

    class FLTXItemBViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var btn: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            btn = itemView.findViewById(R.id.btn)
        }
    }
}
