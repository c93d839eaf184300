/*
 * Centered popup whose image comes from remotely supplied dialog info. Tapping the image dismisses
 * the popup and then runs the caller's action, while the close icon only dismisses it. initData
 * must be called before the popup is created, because onCreate reads both lateinit fields.
 */
package com.garvaria.view

import android.content.Context
import android.widget.ImageView
import com.garvaria.R
import com.garvaria.data.remote.mode.RemoteDialogInfo
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader
import com.lxj.xpopup.core.CenterPopupView

/**
 * desc : 远程配置弹窗
 */
class RemoteDialog(context: Context) : CenterPopupView(context) {

    lateinit var info: RemoteDialogInfo
    lateinit var clickListener : () -> Unit

    fun initData(info: RemoteDialogInfo,clickListener : () -> Unit){
        this.info = info
        this.clickListener = clickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remote
    }

    override fun onCreate() {
        super.onCreate()
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val img = findViewById<ImageView>(R.id.img)
        ImageLoader.load(img,info.img)
        btnClose.setOnSingleClickListener {
            dismiss()
        }
        img.setOnSingleClickListener {
            // The caller's action runs only after the popup has finished closing.
            dismissWith {
                clickListener.invoke()
            }
        }
    }
}
