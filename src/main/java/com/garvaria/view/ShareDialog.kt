/*
 * A bottom popup with two share rows; each row dismisses the popup and then runs the matching
 * action given to setListener. Without setListener, a tap only dismisses.
 */
package com.garvaria.view

import android.content.Context
import android.widget.LinearLayout

import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.lxj.xpopup.core.BottomPopupView

class ShareDialog(context: Context) : BottomPopupView(context) {
    /**
     * Nullable so taps before setListener do nothing beyond closing the popup.
     */
    private var toWechat: (() -> Unit)? = null
    private var toQQ: (() -> Unit)? = null
    private lateinit var mShareToWechat: LinearLayout
    private lateinit var mShareToQq: LinearLayout

    fun setListener(toWechat: () -> Unit, toQQ: () -> Unit) {
        this.toWechat = toWechat
        this.toQQ = toQQ
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_share_dialog

    override fun onCreate() {
        super.onCreate()
        mShareToWechat = findViewById(R.id.share_to_wechat)
        mShareToQq = findViewById(R.id.share_to_qq)
        mShareToWechat.setOnSingleClickListener {
            dismiss()
            toWechat?.invoke()
        }
        mShareToQq.setOnSingleClickListener {
            dismiss()
            toQQ?.invoke()
        }
    }
}
