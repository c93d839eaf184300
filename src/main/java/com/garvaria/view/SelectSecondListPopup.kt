/*
 * A two-column picker popup: the left list shows first-level groups and the right list shows the
 * entries of the group currently selected. initData must run before the popup is created, because
 * onCreate reads the list and ids it stores. Tapping a left row updates newFirstId, rebinds the
 * left list and installs a new right adapter for that group. Tapping a right row passes the
 * current group and the tapped entry to the callback and dismisses the popup. The right-side
 * highlight appears only while the group given to initData is the one shown.
 */
package com.garvaria.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvaria.R
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SecondListBean
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.impl.PartShadowPopupView

class SelectSecondListPopup(context: Context) : PartShadowPopupView(context) {
    private lateinit var list: List<SecondListBean>
    /**
     * Group id from initData, never changed afterwards, so the right list can tell whether the
     * preselected secondId belongs to the group now shown.
     */
    private lateinit var oldFirstId: String
    /**
     * Code of the selected group; starts as firstId, may be replaced in onCreate by a fallback,
     * and changes on each tap in the left list.
     */
    internal var newFirstId: String = ""
    private var secondId: String = ""
    /**
     * Returned as both the preferred and the maximum height of the popup.
     */
    private var popupHeight: Int = 0
    private lateinit var mRecyclerA: RecyclerView
    internal lateinit var mRecyclerB: RecyclerView
    internal lateinit var callback: (CodeName, CodeName) -> Unit

    fun initData(
        list: List<SecondListBean>,
        firstId: String,
        secondId: String,
        popupHeight: Int,
        //选择的一级变量，选择的二级变量
        callback: (CodeName, CodeName) -> Unit
    ) {
        this.list = list
        this.oldFirstId = firstId
        this.newFirstId = firstId
        this.secondId = secondId
        this.popupHeight = popupHeight
        this.callback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_second_list

    override fun onCreate() {
        mRecyclerA = findViewById(R.id.recyclerA)
        mRecyclerB = findViewById(R.id.recyclerB)

        // Falls back to the first group when firstId matches none; e.g. firstId "x" with groups
        // "A","B" shows "A". An empty list leaves shown null, so the right adapter gets null and
        // shows no rows.
        val shown = list.firstOrNull { it.codeName.code == oldFirstId } ?: list.firstOrNull()
        // Keeps newFirstId in step with the fallback so the left highlight and getFirstBean refer
        // to the group actually shown.
        shown?.let { newFirstId = it.codeName.code }
        mRecyclerA.adapter = FirstAdapter(list)
        mRecyclerB.adapter =
            SecondAdapter(shown?.list)
    }

    override fun getPopupHeight(): Int = popupHeight

    override fun getMaxHeight(): Int = popupHeight

    /**
     * Returns the CodeName of the selected group; if no group has that code, builds one from
     * newFirstId and an empty string.
     */
    internal fun getFirstBean(): CodeName {
        return list.firstOrNull { it.codeName.code == newFirstId }?.codeName ?: CodeName(newFirstId, "")
    }

    inner class FirstAdapter(val list: List<SecondListBean>) :
        RecyclerView.Adapter<FirstViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstViewHolder {
            return FirstViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: FirstViewHolder, position: Int) {
            val group = list[position]
            holder.tvName.text = group.codeName.name
            holder.setChecked(group.codeName.code == newFirstId)
            holder.itemView.setOnSingleClickListener {
                // Reads the row by layoutPosition at click time instead of the captured bind
                // position, so the item is taken from where the row is now.
                val group = list[holder.layoutPosition]
                newFirstId = group.codeName.code
                // A full rebind is needed so the previously highlighted row is redrawn as
                // unchecked.
                notifyDataSetChanged()
                // A fresh adapter replaces the right list instead of updating the old one.
                mRecyclerB.adapter = SecondAdapter(group.list)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * The private constructor forces creation through newInstance, which inflates the row layout.
     */
    class FirstViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        fun setChecked(checked: Boolean) {
            if (checked) {
                tvName.setTextColor(0xFF4020FD.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvName.setBackgroundColor(Color.WHITE)
            } else {
                tvName.setTextColor(0x99000001.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvName.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): FirstViewHolder {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_select_second_list_item_a, parent, false)
                return FirstViewHolder(inflate)
            }
        }
    }

    inner class SecondAdapter(val list: List<CodeName>?) :
        RecyclerView.Adapter<SecondViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondViewHolder {
            return SecondViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: SecondViewHolder, position: Int) {
            val codeName = list!![position]
            holder.tvName.text = codeName.name
            // Both tests must hold: after switching to another group, an entry there whose code
            // equals secondId stays unhighlighted.
            holder.setChecked(oldFirstId == newFirstId && codeName.code == secondId)
            holder.itemView.setOnSingleClickListener {
                val item = list!![holder.layoutPosition]
                // The group goes first and the tapped entry second; the popup closes only after
                // the callback returns.
                callback(getFirstBean(), item)
                dialog.dismiss()
            }
        }

        override fun getItemCount(): Int {
            // A null list yields zero rows, so the non-null assertions in onBindViewHolder are
            // never reached with null.
            return list?.size ?: 0
        }
    }

    class SecondViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        fun setChecked(checked: Boolean) {
            if (checked) {
                tvName.setTextColor(0xDE000001.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvName.setTextColor(0x99000001.toInt())
                tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }


        companion object {
            fun newInstance(parent: ViewGroup): SecondViewHolder {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_select_second_list_item_b, parent, false)
                return SecondViewHolder(inflate)
            }
        }
    }
}
