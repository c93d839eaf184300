/*
 * A plain holder, not tied to RecyclerView, that caches the name and number text views of one
 * inflated circle item.
 */
package com.garvaria.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvaria.R

class CircleViewHolder private constructor(public val itemView: View) {
    val tvNumber: TextView = itemView.findViewById(R.id.tv_number)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    fun bindData(name: String, number: String) {
        tvName.text = name
        tvNumber.text = number
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent supplies layout params but the caller
         * must add itemView itself.
         */
        fun newInstance(parent: ViewGroup): CircleViewHolder {
            return CircleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_fl_circle_item,
                    parent,
                    false,
                )
            )
        }
    }

}
