/*
 * Epoxy model for a "more" row whose view spans the full width of a staggered grid and forwards
 * single clicks to clickListener.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.staggeredGridChildToFull

abstract class MainPageAListItemMoreModel : EpoxyModelWithHolder<MainPageAListItemMoreModel.MainPageAListItemMoreViewHolder>() {

    /**
     * Must be assigned before bind, since reading an unset lateinit throws.
     */
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.main_page_a_new_item_list_more

    override fun bind(holder: MainPageAListItemMoreViewHolder) {
        holder.itemView.setOnSingleClickListener {
            clickListener()
        }
    }

    class MainPageAListItemMoreViewHolder : EpoxyHolder() {

        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            // Applied once when the holder gets its view, so every bind reuses the full-span
            // layout.
            itemView.staggeredGridChildToFull()
        }
    }

}
