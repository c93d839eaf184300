/*
 * Binds a string with optional color, gravity and click callback to a single TextView row in an
 * Epoxy list. The holder records the view's inflated gravity and colors in bindView, and bind
 * falls back to them when the model leaves a value null, so a recycled row does not keep another
 * model's styling.
 */
package com.garvaria.items

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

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
            // The listener is set on every bind even when clickListener is null, in which case a
            // click does nothing.
            itemView.setOnSingleClickListener {
                clickListener?.invoke()
            }
            // A null gravity or color restores the value the view had when it was inflated.
            tvText.gravity = gravity ?: defaultGravity
            tvText.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
        }
    }

    class TextViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        val tvText by lazy { itemView.findViewById<TextView>(R.id.tv_text) }
        var defaultGravity = 0
        lateinit var defaultTextColors: ColorStateList

        override fun bindView(itemView: View) {
            // itemView must be assigned before the reads below, because tvText is looked up lazily
            // from it on first access.
            this.itemView = itemView
            defaultGravity = tvText.gravity
            defaultTextColors = tvText.textColors
        }
    }
}
