/*
 * Epoxy row showing a title with previous and next buttons. Each button is shown only when its
 * flag is set and calls its own listener when clicked. The holder binds the view through view
 * binding once, and bind fills it again on every rebind.
 */
package com.garvaria.activities.xx.qbkc

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.XxQbkcItemABinding
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass
abstract class XXItemAModel : EpoxyModelWithHolder<XXItemAModel.XXItemAViewHolder>() {

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var hasPrevious: Boolean = false

    @EpoxyAttribute
    var hasNext: Boolean = false

    @EpoxyAttribute
    lateinit var clickPreviousListener: () -> Unit

    @EpoxyAttribute
    lateinit var clickNextListener: () -> Unit

    override fun bind(holder: XXItemAViewHolder) {
        holder.binding.apply {
            tvTitle.text = text
            // GONE rather than INVISIBLE, so a hidden button also gives up its space.
            btnPrevious.visibility = if (hasPrevious) View.VISIBLE else View.GONE
            btnNext.visibility = if (hasNext) View.VISIBLE else View.GONE
            // Listeners are set on every bind, which replaces those left by an earlier model when
            // the view is recycled.
            btnPrevious.setOnSingleClickListener {
                clickPreviousListener.invoke()
            }
            btnNext.setOnSingleClickListener {
                clickNextListener.invoke()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.xx_qbkc_item_a

    class XXItemAViewHolder : EpoxyHolder() {

        lateinit var binding: XxQbkcItemABinding
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = XxQbkcItemABinding.bind(itemView)
        }
    }

}
