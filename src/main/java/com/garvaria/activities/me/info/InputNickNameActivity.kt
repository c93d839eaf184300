/*
 * Lets the user edit their nickname, starting from the value mStarter provides. On Done, the input
 * is trimmed and an empty name is rejected with a toast; otherwise the name goes to the view
 * model. The view model's updateStatus drives the loading dialog, closes the screen on success,
 * and shows the error message on failure.
 */
package com.garvaria.activities.me.info

import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.MeInfoInputNicknameActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class InputNickNameActivity :
    CommonActivity<InputNickNameViewModel, MeInfoInputNicknameActivityBinding>() {

    private val mStarter by lazy { InputNickNameActivityStarter(this) }
    override fun createViewBinding(): MeInfoInputNicknameActivityBinding {
        return MeInfoInputNicknameActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)

        // A null nickName from mStarter leaves the field empty.
        mBinding.edtName.setText(mStarter.nickName)

        mViewModel.updateStatus.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("提交中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    // Closing happens only on success, so a failed update keeps the typed name on
                    // screen for a retry.
                    finish()
                }

                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    // If the error or its message is null, the safe call passes null to showToast.
                    showToast(it.error?.message)
                }

                else -> {}
            }
        }

        mBinding.btnDone.setOnSingleClickListener {
            val name = mBinding.edtName.text?.toString()?.trim()
            // Because the text is trimmed first, input such as three spaces is rejected like an
            // empty field. isNullOrEmpty also smart-casts name to non-null for the call below.
            if (name.isNullOrEmpty()) {
                showToast("请输入昵称")
                return@setOnSingleClickListener
            }
            mViewModel.updateNickName(name)
        }
    }
}
