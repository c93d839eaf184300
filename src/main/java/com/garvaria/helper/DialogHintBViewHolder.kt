/*
 * Inflates the two-button hint layout with no parent view and exposes its title, message, cancel
 * and done views, so Dialogs.showHintB can fill in their text and hand itemView to the dialog
 * builder.
 */
package com.garvaria.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garvaria.R

class DialogHintBViewHolder private constructor(val itemView: View) {
    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    val tvMessage = itemView.findViewById<TextView>(R.id.tv_message)
    val btnCancel = itemView.findViewById<TextView>(R.id.btn_cancel)
    val btnDone = itemView.findViewById<TextView>(R.id.btn_done)

    companion object {
        fun newInstance(context: Context) =
            DialogHintBViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_hint_b, null, false))
    }

}
