/*
 * Row holder for the zlk list: newInstance inflates the zlk_list_page_zw_item layout against the
 * parent without attaching it, and the image, star tag, title and tag views are looked up once
 * when the holder is built.
 */
package com.garvaria.activities.zlk.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvaria.R

/**
 * The private constructor leaves newInstance as the only way to build one.
 */
class ZWViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(parent: ViewGroup): ZWViewHolder {
            return ZWViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.zlk_list_page_zw_item, parent, false)
            )
        }
    }

    val imgZw: ImageView = itemView.findViewById(R.id.img_zw)
    val tagStar: ImageView = itemView.findViewById(R.id.tag_star)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val tagA: TextView = itemView.findViewById(R.id.tag_a)

}
