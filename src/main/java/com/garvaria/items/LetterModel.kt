/*
 * Epoxy row that shows one string in layout_item_letter. The holder keeps the bound view and finds
 * the TextView on first use.
 */
package com.garvaria.items

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

//示例字母索引
@EpoxyModelClass
abstract class LetterModel : EpoxyModelWithHolder<LetterModel.LetterViewHolder>() {
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: LetterViewHolder) {
        holder.tvText.text = text
    }

    override fun getDefaultLayout() = R.layout.layout_item_letter

    class LetterViewHolder : EpoxyHolder() {
        /**
         * The lazy delegate caches the lookup, so findViewById runs once per holder and not on
         * every rebind.
         */
        val tvText: TextView by lazy { itemView.findViewById(R.id.tv_text) }

        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
