/*
 * Binds one Epoxy list row from a fixed set of texts and a three-cell image grid. The parity of
 * data picks between two mutually exclusive states. Even values show a button that calls hfEvent;
 * odd values show a second layout with a nine-cell image grid. The holder's views are looked up
 * lazily from the view stored in bindView.
 */
package com.garvaria.activities.main

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

abstract class QZModel : EpoxyModelWithHolder<QZModel.QZViewHolder>() {
    var data: Int = 0
    /**
     * Must be assigned before a row with an even data value binds, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var hfEvent: () -> Unit
    override fun getDefaultLayout(): Int {
        return R.layout.main_page_c_old_item
    }

    override fun bind(holder: QZViewHolder) {
        holder.tvName.text = "张三"
        holder.tvDate.text = "09-20 19:50"
        holder.tvJb.text = "300"
        holder.tvContent.text = "求助的内容 求助的内容 求助的内容 求助的内容"
        holder.recycler.adapter = QZImagesAdapter(listOf("", "", ""), { })
        // For example, data 4 takes the button branch and data 3 takes the layout branch.
        if (data % 2 == 0) {
            holder.layoutHf.visibility = View.GONE
            holder.btnHf.visibility = View.VISIBLE
            holder.btnHf.setOnSingleClickListener {
                hfEvent()
            }
        } else {
            holder.layoutHf.visibility = View.VISIBLE
            holder.btnHf.visibility = View.GONE
            // Holders are recycled, so the listener left by an earlier even binding is removed
            // once the button is hidden.
            holder.btnHf.setOnClickListener(null)
            holder.tvNameB.text = "李四"
            holder.recyclerB.adapter = QZImagesAdapter(listOf("", "", "", "", "", "", "", "", ""), { })
        }
    }

    class QZViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        /**
         * Each lookup runs on first access and needs itemView to be set already, or the lateinit
         * read throws.
         */
        val imgUser: ImageView by lazy { itemView.findViewById(R.id.img_user) }
        val imgUserAdd: ImageView by lazy { itemView.findViewById(R.id.img_user_add) }
        val tvName: TextView by lazy { itemView.findViewById(R.id.tv_name) }
        val tvJb: TextView by lazy { itemView.findViewById(R.id.tv_jb) }
        val tvDate: TextView by lazy { itemView.findViewById(R.id.tv_date) }
        val tvContent: TextView by lazy { itemView.findViewById(R.id.tv_content) }
        val recycler: RecyclerView by lazy { itemView.findViewById(R.id.recycler) }
        val btnHf: TextView by lazy { itemView.findViewById(R.id.btn_hf) }
        val layoutHf: LinearLayout by lazy { itemView.findViewById(R.id.layout_hf) }
        val imgUserB: ImageView by lazy { itemView.findViewById(R.id.img_userB) }
        val imgUserBAdd: ImageView by lazy { itemView.findViewById(R.id.img_userB_add) }
        val tvNameB: TextView by lazy { itemView.findViewById(R.id.tv_nameB) }
        val recyclerB: RecyclerView by lazy { itemView.findViewById(R.id.recyclerB) }

        /**
         * Epoxy calls this when it creates the holder. Storing the view here is what lets the lazy
         * properties resolve later.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
