/*
 * Binds one article row: the subject card and label get a paired color chosen from the subject id,
 * and the title, subject name and intro are filled from the bean. Epoxy's generated
 * ZXListItemAModel_ sets bean and clickListener before bind runs, and a click passes the bound
 * bean back to the listener.
 */
package com.garvaria.activities.wk.zx

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.databinding.WkZxItemABinding
import com.garvaria.extensions.setOnSingleClickListener

/**
 * 名称：
 *  -知识文章列表条目的Model
 */
@EpoxyModelClass
abstract class ZXListItemAModel : EpoxyModelWithHolder<ZXListItemAModel.MainPageAListItemDViewHolder>() {

    companion object {
        /**
         * Background and text colors are paired by index, so both arrays must hold at least three
         * entries for the modulo 3 in bind.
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

    @EpoxyAttribute
    lateinit var bean: HomeListItemInfoBean

    @EpoxyAttribute
    lateinit var clickListener: (HomeListItemInfoBean) -> Unit

    override fun bind(holder: MainPageAListItemDViewHolder) {
        // 按科目编号循环选取颜色
        val index = Math.max(0, bean.subjectId - 1) % 3
        // Example: subjectId 1 or 4 gives index 0, and 5 gives 1; 0 or a negative id is clamped to
        // 0 before the modulo.
        holder.binding.cardKm.setCardBackgroundColor(BACKGROUND_COLORS[index])
        holder.binding.tvKm.setTextColor(TEXT_COLORS[index])
        holder.binding.tvKm.text = bean.subjectName
        holder.binding.tvName.text = bean.title
        holder.binding.tvContent.text = bean.intro

        // The listener is set again on each bind, so a recycled view reports the bean it currently
        // shows.
        holder.itemView.setOnSingleClickListener {
            clickListener(bean)
        }
    }

    override fun getDefaultLayout() = R.layout.wk_zx_item_a

    /**
     * bindView runs once per created view, and caches the root view and its view binding for later
     * binds.
     */
    class MainPageAListItemDViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: WkZxItemABinding
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = WkZxItemABinding.bind(itemView)
        }
    }
}
