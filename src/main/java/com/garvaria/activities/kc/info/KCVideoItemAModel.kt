/*
 * Epoxy model for an expandable chapter header row. When Epoxy creates the holder, the holder
 * keeps the view and builds its view binding once. Each bind then sets the name, picks an up or
 * down arrow from open, and sends taps on the whole row to clickListener.
 */
package com.garvaria.activities.kc.info

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.KcVideoItemABinding
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.kc_video_item_a)
abstract class KCVideoItemAModel: EpoxyModelWithHolder<KCVideoItemAModel.KCVideoItemAViewHolder>() {
    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    var open: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    /**
     * bind never reads this. As an EpoxyAttribute, it still counts in the generated model's equals
     * and hashCode, so two rows with different ids are seen as different.
     */
    @EpoxyAttribute
    lateinit var curriculumChapterId: String

    override fun bind(holder: KCVideoItemAViewHolder) {
        holder.binding.tvName.text = name
        // When open is true the row shows the up arrow; when false it shows the down arrow.
        holder.binding.imgArrow.setImageResource(if (open) R.drawable.icon_up_gray else R.drawable.icon_down_gray)
        holder.itemView.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.kc_video_item_a
    }

    class KCVideoItemAViewHolder: EpoxyHolder() {
        lateinit var binding: KcVideoItemABinding
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = KcVideoItemABinding.bind(itemView)
        }

    }
}
