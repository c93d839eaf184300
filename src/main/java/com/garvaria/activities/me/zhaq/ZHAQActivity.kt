/*
 * A screen that links to logging out and to closing the account. onCreate sets up the toolbar back
 * button and wires two single-click buttons. One button opens a confirmation dialog whose positive
 * action logs out through the data repository and then finishes this screen. The other button
 * starts ZXTSActivity, which begins the account-closing flow.
 */
package com.garvaria.activities.me.zhaq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.MeZhaqActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ZHAQActivity : SimpleActivity<MeZhaqActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ZHAQActivity::class.java))
        }
    }

    override fun createViewBinding(): MeZhaqActivityBinding = MeZhaqActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.btnTcdl.setOnSingleClickListener { showLogoutDialog() }
        mBinding.btnZx.setOnSingleClickListener { ZXTSActivity.startActivity(this) }
    }


    /**
     * The negative button passes a null listener, so it only dismisses the dialog. The repository
     * is called only from the positive button.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle("提示")
            setMessage("确定要退出登录吗？")
            setNegativeButton("取消", null)
            setPositiveButton("退出登录") { _, _ ->
                getDataRepository().logout()
                // finish runs right after logout, so the user leaves this screen once logout has
                // been requested.
                finish()
            }
        }.show()
    }

}
