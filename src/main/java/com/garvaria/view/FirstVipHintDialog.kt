/*
 * Shows a centred popup using the dialog_vip_first_hint layout. The layout comes from
 * getImplLayoutId, and onCreate makes its close button dismiss the popup.
 */
package com.garvaria.view

import android.content.Context
import android.widget.ImageView
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

class FirstVipHintDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_first_hint
    }

    override fun onCreate() {
        super.onCreate()

        val closeButton = findViewById<ImageView>(R.id.btn_close)
        closeButton.setOnSingleClickListener {
            dismiss()
        }
    }
}
