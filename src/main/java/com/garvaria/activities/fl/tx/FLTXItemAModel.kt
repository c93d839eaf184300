/*
 * Epoxy row model that shows an icon and a name. The holder looks up its views once in bindView,
 * and bind then copies the two attributes into those views. In a grid the row always fills the
 * full width.
 */
package com.garvaria.activities.fl.tx

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

@EpoxyModelClass
abstract class FLTXItemAModel : EpoxyModelWithHolder<FLTXItemAModel.FLTXItemAViewHolder>() {


    @EpoxyAttribute
    @DrawableRes
    var icon: Int = 0

    @EpoxyAttribute
    lateinit var name: String


    override fun bind(holder: FLTXItemAViewHolder) {
        holder.tvName.text = name
        holder.imgIcon.setImageResource(icon)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.fl_tx_item_a
    }

    /**
     * Returning the full span count makes the item take a whole row whatever the grid's column
     * count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    class FLTXItemAViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var imgIcon: ImageView
        lateinit var tvName: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            imgIcon = itemView.findViewById(R.id.img_icon)
            tvName = itemView.findViewById(R.id.tv_name)
        }
    }
}
