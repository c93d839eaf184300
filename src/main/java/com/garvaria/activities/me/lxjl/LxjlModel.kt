/*
 * Shows one RecordBean as a list row through Epoxy. bind copies the bean's fields into views that
 * the holder finds the first time each is read, and a click on the row passes the bean's
 * exerciseId to clickListener. Epoxy calls bindView with the inflated layout before bind, so
 * itemView is set before any view lookup runs.
 */
package com.garvaria.activities.me.lxjl

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.RecordBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.TimeUtils

abstract class LxjlModel : EpoxyModelWithHolder<LxjlModel.LxjlViewHolder>() {
    /**
     * Both info and clickListener must be assigned before bind runs, since reading an unset
     * lateinit property throws.
     */
    lateinit var info: RecordBean
    lateinit var clickListener: (lxId: Int) -> Unit

    override fun bind(holder: LxjlViewHolder) {
        holder.tvSubject.text = info.subjectName
        holder.tvName.text = info.knowledgeName
        // Shows right answers over the total, so rightNum 7 and sum 10 show as 7/10 followed by
        // the unit suffix.
        holder.tvNumber.text = "${info.rightNum}/${info.sum}题"
        holder.tvTime.text = "用时: ${TimeUtils.getLXTimeString(info.useTime)}"
        holder.tvDate.text = info.createTime
        holder.itemView.setOnSingleClickListener {
            // The listener reads info when the click happens, not when bind runs.
            clickListener.invoke(info.exerciseId)
        }
    }

    class LxjlViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        /**
         * Each lookup runs once and is then cached for as long as this holder lives.
         */
        val tvSubject by lazy<TextView> { itemView.findViewById(R.id.tv_subject) }
        val tvName by lazy<TextView> { itemView.findViewById(R.id.tv_name) }
        val tvNumber by lazy<TextView> { itemView.findViewById(R.id.tv_number) }
        val tvTime by lazy<TextView> { itemView.findViewById(R.id.tv_time) }
        val tvDate by lazy<TextView> { itemView.findViewById(R.id.tv_date) }

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }

    override fun getDefaultLayout() = R.layout.me_lxjl_item
}
