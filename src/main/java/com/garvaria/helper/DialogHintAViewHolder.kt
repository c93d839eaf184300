/*
 * Inflates the single-button hint layout with no parent view and exposes its title, message and
 * done views, so Dialogs.showHintA can fill in their text and hand itemView to the dialog builder.
 */
package com.garvaria.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garvaria.R

class DialogHintAViewHolder private constructor(val itemView: View) {
    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    val tvMessage = itemView.findViewById<TextView>(R.id.tv_message)
    val btnDone = itemView.findViewById<TextView>(R.id.btn_done)

    companion object {
        fun newInstance(context: Context) =
            DialogHintAViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_hint_a, null, false))
    }

}
