/*
 * Shows a grid of image cells whose count comes from the size of the given list. Each bound cell
 * gets a semi-transparent background and a click listener. The listener reports the cell's
 * position to the supplied callback.
 */
package com.garvaria.activities.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener

class QZImagesAdapter(val list: List<String>, val clickListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<QZImagesAdapter.QZImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QZImageViewHolder {
        return QZImageViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: QZImageViewHolder, position: Int) {
        // Semi-transparent black placeholder background
        holder.image.setBackgroundColor(0x56000000)
        holder.image.setOnSingleClickListener {
            // The position is read when the click happens, not captured at bind time. The reported
            // index therefore follows the cell's current place in the layout.
            clickListener(holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class QZImageViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: SimpleDraweeView by lazy { itemView.findViewById(R.id.image) }

        companion object {
            /**
             * Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
             */
            fun newInstance(parent: ViewGroup): QZImageViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.main_page_c_old_item_child, parent, false)
                return QZImageViewHolder(view)
            }
        }
    }
}
