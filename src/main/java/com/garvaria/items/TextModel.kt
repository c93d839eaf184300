package com.garvaria.items

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

/**
 * Assign text before bind. Without it the item is clickable, but the listener does nothing.
 */
abstract class TextModel : EpoxyModelWithHolder<TextModel.TextViewHolder>() {
    lateinit var text: String
    var textColor: Int? = null
    var gravity: Int? = null
    var clickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_text
    }

    override fun bind(holder: TextViewHolder) {
        with(holder) {
            tvText.text = text
            itemView.setOnSingleClickListener {
                clickListener?.invoke()
            }
            // A null gravity or color leaves the view's current value, which may come from a
            // previously bound model.
            gravity?.let { tvText.gravity = it }
            textColor?.let { tvText.setTextColor(it) }
        }
    }

    class TextViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        /**
         * Looked up on first access, so it only works after bindView has set itemView.
         */
        val tvText by lazy { itemView.findViewById<TextView>(R.id.tv_text) }

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
