/*
 * Builds Material alert dialogs from the hint view holders. Each call inflates a fresh layout,
 * sets its text, shows the dialog and only then attaches button listeners, because those listeners
 * need the shown dialog to dismiss it. showHintA offers one acknowledge button. showHintB adds a
 * cancel button, hides a null title or message, and reports confirmation and dismissal through
 * optional callbacks.
 */
package com.garvaria.helper

import android.content.Context
import android.text.SpannedString
import android.view.View
import androidx.annotation.Keep
import com.garvaria.extensions.setOnSingleClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Keep
object Dialogs {

    /**
     * 只有一个按钮的弹窗
     */
    @Keep
    fun showHintA(context: Context,
                  message:SpannedString,
                  title:String = "规则说明",
                  doneText:String = "知道了") {
        val viewHolder = DialogHintAViewHolder.newInstance(context)
        viewHolder.tvTitle.text = title
        viewHolder.tvMessage.text = message
        viewHolder.btnDone.text = doneText
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(viewHolder.itemView)
            .show()
        viewHolder.btnDone.setOnSingleClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * 两个按钮，一个取消按钮和一个完成按钮
     */
    @Keep
    fun showHintB(context: Context,
                  title:String?=null,
                  message:SpannedString?=null,
                  cancelText:String="取消",
                  doneText:String="确定",
                  doneAction:(()->Unit)?=null,
                  dismissAction:(()->Unit)?=null) {
        val viewHolder = DialogHintBViewHolder.newInstance(context)
        viewHolder.tvTitle.text = title
        // Only null hides the title; an empty string keeps it visible.
        viewHolder.tvTitle.visibility = title?.let { View.VISIBLE } ?: View.GONE
        viewHolder.tvMessage.text = message
        viewHolder.tvMessage.visibility = message?.let { View.VISIBLE } ?: View.GONE
        viewHolder.btnCancel.text = cancelText
        viewHolder.btnDone.text = doneText
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(viewHolder.itemView)
            .setOnDismissListener { dismissAction?.invoke() }
            .show()
        viewHolder.btnCancel.setOnSingleClickListener {
            alertDialog.dismiss()
        }
        viewHolder.btnDone.setOnSingleClickListener {
            // The dialog is dismissed before doneAction runs.
            alertDialog.dismiss()
            doneAction?.invoke()
        }
    }
}
