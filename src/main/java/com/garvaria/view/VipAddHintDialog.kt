/*
 * A centered popup that shows the text passed to initDate and runs the done action when its button
 * is tapped; initDate must be called before onCreate for the text to appear.
 */
package com.garvaria.view

import android.content.Context
import android.widget.TextView

import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

class VipAddHintDialog(context: Context) : CenterPopupView(context) {
    private var done: (() -> Unit)? = null
    private var text: String? = null

    fun initDate(
        text: String,
        done: () -> Unit
    ) {
        this.text = text
        this.done = done
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_add_hint

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val btnDone = findViewById<TextView>(R.id.btn_done)
        tvContent.text = text
        // The button only runs done and does not close the popup itself; if done was never set, a
        // tap has no effect.
        btnDone.setOnSingleClickListener {
            done?.invoke()
        }

    }
}
