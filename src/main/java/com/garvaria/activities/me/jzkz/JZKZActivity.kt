/*
 * Shows whether parental control is on for the current user and lets the user switch it. The
 * activity observes the model's user LiveData and rewrites the title and button labels on every
 * emission. The button either sends a user without a bound parent to the binding screen, or passes
 * the current control state to the parent-password helper. The helper is a lateinit field, so it
 * must be assigned in onCreate before any click can reach it.
 */
package com.garvaria.activities.me.jzkz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.jzbd.JZBDActivity
import com.garvaria.databinding.MeJzkzActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.IVerifyParentPassword
import com.garvaria.helper.VerifyParentPasswordHelper
import com.garvaria.utils.KeyBoardUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class JZKZActivity : CommonActivity<JZKZModel, MeJzkzActivityBinding>() {
    private lateinit var mVerifyParentPasswordHelper: IVerifyParentPassword

    override fun createViewBinding(): MeJzkzActivityBinding {
        return MeJzkzActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // The helper is tied to this activity's fragment manager and reused by every later click
        // on the button.
        mVerifyParentPasswordHelper =
            VerifyParentPasswordHelper.bindVerifyParentPasswordFragment(supportFragmentManager)

        // A null user changes nothing, so the labels keep whatever text they already had.
        mViewModel.user.observe(this) {
            it?.let {
                if (it.haveControl) {
                    mBinding.titleA.text = "已开启家长控制"
                    mBinding.btnDone.text = "关闭家长控制"
                } else {
                    mBinding.titleA.text = "未开启家长控制"
                    mBinding.btnDone.text = "立即开启"
                }
            }
        }

        mBinding.btnDone.setOnSingleClickListener {
            // Only a loaded user without a bound parent is sent to bind one first
            if (mViewModel.user.value?.bindParent == false) {
                MaterialAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("你还没有绑定家长，需要先解绑家长才能开启家长控制！")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去绑定") { _, _ ->
                        JZBDActivity.startActivity(this)
                        // Finishing after launching the binding screen takes this screen off the
                        // back stack.
                        finish()
                    }.show()
            } else {
                // With no user loaded, the bindParent check is null rather than false, so control
                // reaches here and passes false. The empty callback means the labels refresh only
                // through the user observer.
                mVerifyParentPasswordHelper.changeParentalControl(
                    mViewModel.user.value?.haveControl == true
                ) {}
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, JZKZActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // The keyboard is closed before the default back handling runs.
        KeyBoardUtils.closeKeybord(this)
        super.onBackPressed()
    }
}
