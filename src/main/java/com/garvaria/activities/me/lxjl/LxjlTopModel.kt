/*
 * Fills a summary header for an Epoxy list with the total, the right count, a whole-number
 * percentage, the total time and up to four bars taken from chartData. The caller sets the model's
 * properties, then bind writes them into views that the holder finds the first time each is read.
 * Epoxy's bindView hands in the item view before bind, so the lookups have a root to search. Every
 * bar is scaled against the largest count in the whole list, so the bars can be compared with each
 * other.
 */
package com.garvaria.activities.me.lxjl

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.RecentExerciseBean
import com.garvaria.utils.TimeUtils
import com.garvaria.view.CylinderView
import com.google.android.material.card.MaterialCardView

abstract class LxjlTopModel : EpoxyModelWithHolder<LxjlTopModel.LxjlTopViewHolder>() {
    /**
     * These default to 0 and are only read inside bind.
     */
    var sum = 0
    var rightNumber = 0
    var time = 0
    /**
     * Null clears all four bars and their date labels.
     */
    var chartData: List<RecentExerciseBean>? = null

    override fun bind(holder: LxjlTopViewHolder) {
        holder.tvSum.text = sum.toString()
        holder.tvSumRight.text = rightNumber.toString()
        // Float division truncated by toInt, so 2 right out of 3 gives 66.66, shown as 66%. A sum
        // of 0 with rightNumber 0 gives NaN, which toInt turns into 0.
        holder.tvZql.text = String.format("%d%%", ((rightNumber.toFloat() / sum) * 100).toInt())
        holder.tvTotalTime.text = TimeUtils.getLXTimeString(time)

        // Largest count among the bars, at least 1 so the chart scale is never zero
        val maxCount = maxOf(1, chartData?.maxOfOrNull { it.count } ?: 0)

        // Only indexes 0 to 3 are drawn, each scaled against a maxCount taken over the whole list.
        // A null or shorter list clears the unmatched bars and labels.
        chartData?.getOrNull(0)?.let {
            holder.tvChartA.text = it.date
            // For example, counts [2, 5, 3] give a maxCount of 5. Bar A gets 2 out of 5, and bar
            // D, which has no entry, gets 0 out of 5.
            holder.chartA.setValue(it.count, maxCount)
        } ?: run { holder.tvChartA.text = ""; holder.chartA.setValue(0, maxCount) }
        chartData?.getOrNull(1)?.let {
            holder.tvChartB.text = it.date
            holder.chartB.setValue(it.count, maxCount)
        } ?: run { holder.tvChartB.text = ""; holder.chartB.setValue(0, maxCount) }
        chartData?.getOrNull(2)?.let {
            holder.tvChartC.text = it.date
            holder.chartC.setValue(it.count, maxCount)
        } ?: run { holder.tvChartC.text = ""; holder.chartC.setValue(0, maxCount) }
        chartData?.getOrNull(3)?.let {
            holder.tvChartD.text = it.date
            holder.chartD.setValue(it.count, maxCount)
        } ?: run { holder.tvChartD.text = ""; holder.chartD.setValue(0, maxCount) }
    }

    class LxjlTopViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        val titleDdts by lazy<TextView> { itemView.findViewById(R.id.title_ddts) }
        val tvSumRight by lazy<TextView> { itemView.findViewById(R.id.tv_sum_right) }
        val card by lazy<MaterialCardView> { itemView.findViewById(R.id.card) }
        val tvSum by lazy<TextView> { itemView.findViewById(R.id.tv_sum) }
        val tvZql by lazy<TextView> { itemView.findViewById(R.id.tv_zql) }
        val tvTotalTime by lazy<TextView> { itemView.findViewById(R.id.tv_total_time) }
        val titleA by lazy<TextView> { itemView.findViewById(R.id.title_a) }
        val layoutChart by lazy<LinearLayout> { itemView.findViewById(R.id.layout_chart) }
        val chartA by lazy<CylinderView> { itemView.findViewById(R.id.chart_a) }
        val tvChartA by lazy<TextView> { itemView.findViewById(R.id.tv_chart_a) }
        val chartB by lazy<CylinderView> { itemView.findViewById(R.id.chart_b) }
        val tvChartB by lazy<TextView> { itemView.findViewById(R.id.tv_chart_b) }
        val chartC by lazy<CylinderView> { itemView.findViewById(R.id.chart_c) }
        val tvChartC by lazy<TextView> { itemView.findViewById(R.id.tv_chart_c) }
        val chartD by lazy<CylinderView> { itemView.findViewById(R.id.chart_d) }
        val tvChartD by lazy<TextView> { itemView.findViewById(R.id.tv_chart_d) }
        val titleB by lazy<TextView> { itemView.findViewById(R.id.title_b) }

        /**
         * Keeps the inflated root so that the lazy properties can search it later. The lookups
         * must not be read before this call.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }

    /**
     * Every id that the holder looks up has to exist in this layout.
     */
    override fun getDefaultLayout() = R.layout.me_lxjl_item_top
}
