/*
 * Epoxy model that shows one HomeListItemInfoBean as a subject badge, a title and an intro, and
 * forwards taps to a callback. The badge colors come from two parallel fixed palettes picked by
 * subject id, so the same subject id always gets the same background and text color pair.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.databinding.MainPageANewItemListDBinding
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.extensions.setOnSingleClickListener

import kotlin.math.max

@EpoxyModelClass
abstract class MainPageAListItemDModel: EpoxyModelWithHolder<MainPageAListItemDModel.MainPageAListItemDViewHolder>() {
    @EpoxyAttribute
    lateinit var bean:HomeListItemInfoBean

    @EpoxyAttribute
    lateinit var clickListener:(HomeListItemInfoBean)->Unit

    override fun bind(holder: MainPageAListItemDViewHolder) {
        // Subject ids start at 1; pick the color pair cyclically
        val index = max(0, bean.subjectId - 1) % BACKGROUND_COLORS.size
        // For example, subjectId 1 gives 0, 4 wraps back to 0 and 5 gives 1; ids of zero or below
        // are clamped to 0 by max before the modulo.
        holder.binding.cardKm.setCardBackgroundColor(BACKGROUND_COLORS[index])
        holder.binding.tvKm.setTextColor(TEXT_COLORS[index])

        holder.binding.tvKm.text = bean.subjectName
        holder.binding.tvName.text = bean.title
        holder.binding.tvContent.text = bean.intro
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke(bean)
        }
    }

    /**
     * TEXT_COLORS is indexed with a value bounded by BACKGROUND_COLORS.size, so both arrays must
     * keep the same length or the text lookup can go out of bounds.
     */
    companion object{
        /**
         * Hex literals with the top alpha byte set are out of Int range and so are Long in Kotlin,
         * hence toInt to get ARGB color ints.
         */
        private val BACKGROUND_COLORS = arrayOf(
            0xFFFFD8C1.toInt(),
            0xFFC1EDFF.toInt(),
            0xFFE4DEFF.toInt()
        )

        private val TEXT_COLORS = arrayOf(
            0xFFFF0000.toInt(),
            0xFF0066FF.toInt(),
            0xFFAC00FF.toInt()
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_a_new_item_list_d
    }

    class MainPageAListItemDViewHolder():EpoxyHolder(){
        lateinit var itemView: View
        lateinit var binding: MainPageANewItemListDBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemListDBinding.bind(itemView)
        }
    }
}
