/*
 * Shows one course entry, with its icon and name taken from info, and calls clickListener when the
 * whole item view is clicked. info must be set before bind, since bind reads it at once, while
 * clickListener is read only when a click arrives.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageKcItemBinding
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.data.remote.mode.CurriculumBean
import com.garvaria.extensions.setOnSingleClickListener

abstract class MainPageKCItemModel : EpoxyModelWithHolder<MainPageKCItemModel.MainPageKCItemViewHolder>() {

    /**
     * Takes no arguments, so the caller captures which course was tapped inside the lambda it
     * sets.
     */
    lateinit var clickListener: () -> Unit
    lateinit var info: CurriculumBean
    override fun bind(holder: MainPageKCItemViewHolder) {
        holder.binding.img.setImageURI(info.icon)
        holder.binding.tvName.text = info.curriculumName
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    override fun getDefaultLayout() = R.layout.main_page_kc_item

    class MainPageKCItemViewHolder : EpoxyHolder() {
        lateinit var binding: MainPageKcItemBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageKcItemBinding.bind(itemView)
        }

    }

}
