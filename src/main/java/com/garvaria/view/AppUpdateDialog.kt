/*
 * A centered popup that shows the latest version name and update notes from AppConfig, and calls a
 * supplied callback when the update button is tapped.
 */
package com.garvaria.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.extensions.setOnSingleClickListener
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView

class AppUpdateDialog(context: Context) : CenterPopupView(context) {
    private var gotoUpdate: (() -> Unit)? = null;

    fun addListener(gotoUpdate: () -> Unit) {
        this.gotoUpdate = gotoUpdate;
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun onCreate() {
        super.onCreate()
        val btnClose: ImageView = findViewById(R.id.btn_close)
        val tvVersion: TextView = findViewById(R.id.tv_version)
        val tvContent: TextView = findViewById(R.id.tv_content)
        val btnUpdate: MaterialButton = findViewById(R.id.btn_update)

        // When a forced update is required, the close button is hidden and gets no click listener,
        // so it offers no way to dismiss.
        if (AppConfig.instance.needForceUpdate) {
            btnClose.visibility = View.GONE
        } else {
            btnClose.visibility = View.VISIBLE
            btnClose.setOnSingleClickListener {
                dismiss()
            }
        }

        tvVersion.text = "V " + AppConfig.instance.lastVersionName
        tvContent.text = "更新内容:\n" + AppConfig.instance.lastVersionUpdateInfo

        // The callback is read at tap time, so addListener may be called any time before a tap.
        // The dialog does not dismiss itself here.
        btnUpdate.setOnSingleClickListener {
            gotoUpdate?.invoke()
        }
    }
}
