/*
 * Renders a reward task as an Epoxy row with its icon, title and intro. It also shows a reward
 * amount whose icon, unit and colour depend on task.isGold, which picks 学币 in dark text or 元 in
 * red text. The action button's label, gradient and clickability follow task.isFinish together
 * with whether taskId is "3". A finished task "3" stays orange and clickable with the label 查看奖励,
 * while any other finished task turns grey, reads 已完成 and ignores taps.
 */
package com.garvaria.activities.main

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.databinding.MainFlItemRwBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class MainFlItemRWModel : EpoxyModelWithHolder<MainFlItemRWModel.MainFlItemRWViewHolder>() {

    @EpoxyAttribute
    lateinit var task: WealTaskInfosBean

    @EpoxyAttribute
    lateinit var doAction: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.main_fl_item_rw
    }

    override fun bind(holder: MainFlItemRWViewHolder) {
        ImageLoader.load(holder.binding.imgIcon, task.taskIcon)    //  加载icon
        holder.binding.tvTitle.text = task.taskName
        holder.binding.tvContent.text = task.taskIntro
        if (task.isGold) {
            holder.binding.imgType.setImageResource(R.drawable.icon_main_fl_gb)
            // A null currency shows as 0 before the unit is appended.
            holder.binding.tvNumber.text = "${task.currency?.toInt() ?: 0}学币"
            // The Long literal is converted to an ARGB Int, where the leading FF makes the colour
            // fully opaque.
            holder.binding.tvNumber.setTextColor(0xFF504444.toInt())
        } else {
            holder.binding.imgType.setImageResource(if (task.isGold) R.drawable.icon_main_fl_gb else R.drawable.icon_main_fl_hb)
            holder.binding.tvNumber.text = "${task.currency?.toInt() ?: 0}元"
            holder.binding.tvNumber.setTextColor(0xFFD11B1B.toInt())
        }

        // For example, a finished task "3" gives 查看奖励, a finished task "5" gives 已完成, and any
        // unfinished task gives its skipName.
        holder.binding.btn.text =
            if (task.isFinish && task.taskId != "3") "已完成" else (if (task.isFinish) "查看奖励" else task.skipName)
        // gradient colours must be set before setUseShape() applies the shape
        if (task.isFinish && task.taskId != "3") {
            holder.binding.btn.setShapeGradientStartColor(0xFFE9E9E9.toInt())
            holder.binding.btn.setShapeGradientEndColor(0xFFAEAEAE.toInt())
        } else {
            holder.binding.btn.setShapeGradientStartColor(0xFFFDC687.toInt())
            holder.binding.btn.setShapeGradientEndColor(0xFFFD8744.toInt())
        }
        holder.binding.btn.setUseShape()
        holder.binding.btn.setOnSingleClickListener {
            // This is the negation of the grey condition, so only the greyed-out button ignores
            // clicks.
            if (!task.isFinish || task.taskId == "3") {
                doAction()
            }
        }
    }

    class MainFlItemRWViewHolder : EpoxyHolder() {
        lateinit var binding: MainFlItemRwBinding
        lateinit var itemView: View

        /**
         * Epoxy calls this once per inflated view, and the binding is kept for bind.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainFlItemRwBinding.bind(itemView)
        }
    }

}
