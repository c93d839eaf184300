/*
 * Defines an Epoxy list row with an icon, a name, an optional message and a click action; the
 * model's fields are set before binding, and bind copies them into the holder's views.
 */
package com.garvaria.activities.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

abstract class MeActionModel : EpoxyModelWithHolder<MeActionModel.MeActionViewHolder>() {

    /**
     * Views are looked up lazily from the row passed to bindView, so they must not be read before
     * Epoxy binds the holder.
     */
    class MeActionViewHolder : EpoxyHolder() {

        lateinit var itemView: View

        val image by lazy {
            itemView.findViewById<ImageView>(R.id.image)
        }

        val tvName by lazy {
            itemView.findViewById<TextView>(R.id.tv_name)
        }

        val tvMessage by lazy {
            itemView.findViewById<TextView>(R.id.tv_message)
        }

        val tag by lazy {
            itemView.findViewById<ImageView>(R.id.tag)
        }

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_d_item_action
    }

    @DrawableRes
    var iconRes = R.drawable.rectangle_gray

    var message: String? = null

    lateinit var name: String

    lateinit var clickListener: () -> Unit

    override fun bind(holder: MeActionViewHolder) {
        holder.image.setImageResource(iconRes)
        holder.tvName.text = name
        holder.tvMessage.text = message
        // Each bind replaces the row's listener, so a reused row runs the action of the model
        // bound last.
        holder.itemView.setOnSingleClickListener {
            clickListener()
        }
    }

}
