/*
 * Shows a drop-down list of CodeName options in a partial-shadow popup and marks the option whose
 * code equals the current id. Tapping a row passes that CodeName to the callback and dismisses the
 * popup. initData supplies the list, current id, height and callback, and must run before the
 * popup is created, because onCreate builds the adapter from those lateinit fields.
 */
package com.garvaria.activities.zlk.list

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.data.bean.CodeName
import com.lxj.xpopup.impl.PartShadowPopupView

class SelectType3Popup(context: Context) : PartShadowPopupView(context) {
    private lateinit var mRecycler: RecyclerView
    private lateinit var list: List<CodeName>
    private var popHeight: Int = 0
    private lateinit var oldId: String
    private lateinit var callback: (CodeName) -> Unit

    /**
     * popupHeight is used as both the popup height and its maximum height.
     */
    fun initData(
        list: List<CodeName>,
        id: String,
        popupHeight: Int,
        callback: (CodeName) -> Unit
    ) {
        this.list = list
        this.oldId = id
        this.popHeight = popupHeight
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.zlk_list_page_select_popup
    }

    override fun onCreate() {
        mRecycler = findViewById(R.id.recycler)
        // The adapter gets the list given to initData; changing the options later requires another
        // initData before a new onCreate.
        mRecycler.adapter = SelectAdapter(list)
    }

    override fun getPopupHeight() = popHeight

    override fun getMaxHeight() = popHeight

    inner class SelectAdapter(val list: List<CodeName>) : RecyclerView.Adapter<SelectViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
            return SelectViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
            val item = list[position]
            holder.tvName.text = item.name
            // Only an item whose code equals oldId is drawn as selected. oldId is not updated on
            // click, since the popup closes right away.
            holder.setChecked(item.code == oldId)
            holder.itemView.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so a recycled holder reports the row it currently shows.
                callback(list[holder.layoutPosition])
                dialog.dismiss()
            }
        }

        override fun getItemCount() = list.size
    }

    class SelectViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)

        /**
         * A selected row is bold with one text color; any other row uses normal weight and a
         * second color, so each bind fully resets a recycled holder.
         */
        fun setChecked(checked: Boolean) {
            if (checked) {
                tvName.setTextColor(0xFF4020FD.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvName.setTextColor(0x99000001.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        companion object {
            /**
             * The row is inflated with the parent only for layout params and is not attached,
             * leaving attachment to the RecyclerView.
             */
            fun newInstance(parent: ViewGroup): SelectViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.zlk_list_page_select_item, parent, false)
                return SelectViewHolder(
                    view
                )
            }
        }
    }
}
