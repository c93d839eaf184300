/*
 * Bottom popup that shows the app's privacy policy and service agreement text, with both document
 * titles as tappable links, and reports the user's choice through a callback. The buttons never
 * dismiss the popup themselves, so closing it is left to whoever handles the callback. If no
 * callback has been set, taps on either button do nothing.
 */
package com.garvaria.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.WebLinkSpan
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView

/**
 *    Desc: 隐私政策 弹窗
 */
@SuppressLint("ViewConstructor")
class ProtocolsDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mTvText: TextView
    private lateinit var mBtnNo: MaterialButton
    private lateinit var mBtnYes: MaterialButton

    /**
     * Receives true when the user accepts and false when they decline; stays null until
     * setCallback is called.
     */
    private var callback: ((Boolean) -> Unit)? = null

    fun setCallback(callback: ((Boolean) -> Unit)) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_protocols
    }

    override fun onCreate() {
        super.onCreate()

        val titleTextView = findViewById<TextView>(R.id.tv_title)
        mTvText = findViewById(R.id.tv_text)
        mBtnNo = findViewById(R.id.btn_no)
        mBtnYes = findViewById(R.id.btn_yes)

        // 标题
        titleTextView.text = "${AppConfig.appName}政策"
        // 内容
        mTvText.text = buildSpannedString {
            append("在您继续使用")
            append(AppConfig.appName)
            append("APP之前，请您认真阅读最新")
            // Only the bracketed titles are wrapped in WebLinkSpan, each with its own URL, while
            // the rest of the sentence stays plain text.
            inSpans(WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_YSZC_URL)) {
                append("《隐私政策》")
            }
            append("和")
            inSpans(WebLinkSpan(AppConfig.SERVICE_PROTOCOLS_FWXY_URL)) {
                append("《服务协议》")
            }
            append("全部条款，同意并接受全部条款后再使用我们的服务。若您不同意，很抱歉根据法规将无法继续使用")
            append(AppConfig.appName)
            append("APP喔。")
        }
        // Without this movement method the TextView would not pass taps to the link spans, and the
        // titles would not respond.
        mTvText.movementMethod = LinkMovementMethod.getInstance()
        // 不
        mBtnNo.setOnSingleClickListener {
            callback?.invoke(false)
        }
        // 接受
        mBtnYes.setOnSingleClickListener {
            callback?.invoke(true)
        }
    }



}
