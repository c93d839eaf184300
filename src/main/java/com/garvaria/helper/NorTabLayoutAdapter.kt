/*
 * Renders a row of checkable tab labels for a RecyclerView, with selectPosition marking the
 * checked one. A tap reports the position through callback and then selects it.
 * setupWithViewPager2 also selects whatever page the pager lands on, so tabs follow swipes. Every
 * selection change rebinds all items through notifyDataSetChanged.
 */
package com.garvaria.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

class NorTabLayoutAdapter(
    private val list: List<String>,
    private val callback: (position: Int) -> Unit,
) : RecyclerView.Adapter<NorTabLayoutAdapter.TabViewHolder>() {

    /**
     * Starts at 0, so the first tab shows as checked before any selection.
     */
    private var selectPosition = 0

    fun setSelect(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setupWithViewPager2(viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setSelect(position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val data = list[position]
        holder.tvTabName.text = data
        holder.tvTabName.isChecked = selectPosition == position

        holder.tvTabName.setOnSingleClickListener {
            callback(holder.layoutPosition)
            setSelect(holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class TabViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder on first access and cached by lazy.
         */
        val tvTabName: AppCompatCheckedTextView by lazy {
            itemView.findViewById(R.id.tv_tab_name)
        }

        companion object {
            /**
             * Inflates the tab item layout without attaching it, leaving RecyclerView to add it to
             * the parent.
             */
            fun newInstance(parent: ViewGroup): TabViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_tab_nor, parent, false)
                return TabViewHolder(view)
            }
        }
    }
}
