/*
 * Shows the fixed xx_qbkc_item_empty layout as an Epoxy list row; bind sets no data, so every
 * instance looks the same.
 */
package com.garvaria.activities.xx.qbkc

import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

abstract class XXitemEmptyModel : EpoxyModelWithHolder<XXitemEmptyModel.XXitemEmptyViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.xx_qbkc_item_empty
    }

    override fun bind(holder: XXitemEmptyViewHolder) {

    }
    class XXitemEmptyViewHolder : EpoxyHolder() {
        lateinit var itemView: View

        /**
         * Looked up once on first read, so it needs bindView to have set itemView first.
         */
        val root by lazy { itemView.findViewById<FrameLayout>(R.id.root) }

        override fun bindView(itemView: View) {

            this.itemView = itemView


        }
    }
}
