/*
 * Epoxy title row with an optional close button. Bind shows the button and wires it to closeEvent
 * only when closeEvent is set; otherwise it hides the button. It then sets the title text.
 */
package com.garvaria.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

//标题
@EpoxyModelClass
abstract class SelectTitleModel : EpoxyModelWithHolder<SelectTitleModel.SelectTitleViewHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var closeEvent: (() -> Unit)? = null

    override fun bind(holder: SelectTitleViewHolder) {
        // A model built without closeEvent takes the GONE branch, so the hidden button takes up no
        // space.
        if (closeEvent != null) {
            holder.btnClose.visibility = View.VISIBLE
            // The safe call reads closeEvent when the click happens, not when bind runs.
            holder.btnClose.setOnSingleClickListener { closeEvent?.invoke()}
        }else{
            holder.btnClose.visibility = View.GONE
        }
        holder.tvTitle.text = title
    }

    override fun getDefaultLayout() = R.layout.layout_item_select_title

    class SelectTitleViewHolder : EpoxyHolder() {
        /**
         * Both lookups run lazily and need bindView to have set itemView first.
         */
        val tvTitle: TextView by lazy { itemView.findViewById(R.id.tv_title) }
        val btnClose: ImageView by lazy { itemView.findViewById(R.id.btn_close) }
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
