/*
 * Centered popup that asks the user to sign in. The close icon only dismisses it. Tapping the
 * image dismisses it and then opens the login screen.
 */
package com.garvaria.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

/**
 *    Desc: 提示登录 弹窗
 */
@SuppressLint("ViewConstructor")
class NoUserHintDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_no_user
    }

    override fun onCreate() {
        super.onCreate()
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val img = findViewById<ImageView>(R.id.img)
        btnClose.setOnSingleClickListener {
            dismiss()
        }
        img.setOnSingleClickListener {
            // dismissWith runs its block after the popup finishes closing, so login starts once
            // the dialog is gone; the two boolean flags are passed unchanged.
            dismissWith {
                AppConfig.startLoginActivity(context, false, true)
            }
        }
    }

}
