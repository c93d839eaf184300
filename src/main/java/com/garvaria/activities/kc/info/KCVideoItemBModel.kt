/*
 * Renders one row of the curriculum video list through Epoxy, where bindView prepares the holder's
 * views once and bind repaints the row from the model's attributes on every bind. The holder keeps
 * the ViewBinding and attaches an auto-playing Fresco animation. bind then sets the section name
 * and hides the connector line above the first row and below the last. It shows the animation and
 * the primary text color only on the playing row.
 */
package com.garvaria.activities.kc.info

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvaria.R
import com.garvaria.data.remote.mode.CurriculumVideoBean
import com.garvaria.databinding.KcVideoItemBBinding
import com.garvaria.extensions.setOnSingleClickListener

@EpoxyModelClass
abstract class KCVideoItemBModel : EpoxyModelWithHolder<KCVideoItemBModel.KCVideoItemBViewHolder>() {

    @EpoxyAttribute
    lateinit var info: CurriculumVideoBean

    @EpoxyAttribute
    var first: Boolean = false

    @EpoxyAttribute
    var last: Boolean = false

    @EpoxyAttribute
    var playing: Boolean = false

    /**
     * Being lateinit, this must be set before bind runs, and the row's single-click handler calls
     * it.
     */
    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.kc_video_item_b
    }

    override fun bind(holder: KCVideoItemBViewHolder) {
        holder.binding.tvName.text = info.curriculumSectionName

        // INVISIBLE, unlike GONE, keeps the line's space in the layout while hiding it.
        holder.binding.lineTop.visibility = if (first) View.INVISIBLE else View.VISIBLE
        holder.binding.lineBottom.visibility = if (last) View.INVISIBLE else View.VISIBLE

        holder.itemView.setOnSingleClickListener { this.clickListener() }

        // GONE removes the animation's space, so non-playing rows lay out as if it were absent.
        holder.binding.imgAnim.visibility = if (playing) View.VISIBLE else View.GONE

        holder.binding.tvName.setTextColor(if (playing)
            ContextCompat.getColor(holder.binding.tvName.context, R.color.colorPrimary)
        else
            ContextCompat.getColor(holder.binding.tvName.context, R.color.text_color_second))
    }


    class KCVideoItemBViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: KcVideoItemBBinding
        override fun bindView(itemView: View) {
            this.itemView = itemView
            // The animation controller is built here, once per holder, so bind only toggles its
            // visibility instead of rebuilding it.
            binding = KcVideoItemBBinding.bind(itemView)

            // Auto-playing "now playing" animation loaded from a drawable resource
            val draweeController = Fresco.newDraweeControllerBuilder()
                .setUri("res:///" + R.drawable.icon_video_play_anim)
                .setAutoPlayAnimations(true)
                .setOldController(binding.imgAnim.controller)
                .build()
            binding.imgAnim.controller = draweeController
        }
    }


}
