/*
 * Shows a form with receiver name, phone and detailed address, filled in from whatever address
 * mStarter carries. On Done, the form checks the trimmed fields and sends an AddressBean to the
 * view model. The activity watches the view model's updateStatus: it shows a loading dialog,
 * closes the screen on success, and shows the error message on failure.
 */
package com.garvaria.activities.me.info

import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.AddressBean
import com.garvaria.databinding.MeInfoInputAddressActivityBinding
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class InputAddressActivity :
    CommonActivity<InputAddressViewModel, MeInfoInputAddressActivityBinding>() {

    private val mStarter by lazy { InputAddressActivityStarter(this) }
    override fun createViewBinding(): MeInfoInputAddressActivityBinding {
        return MeInfoInputAddressActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)


        // When mStarter.address is null, the safe calls pass null to setText and the fields start
        // empty.
        mBinding.edtAddress.setText(mStarter.address?.address)
        mBinding.edtName.setText(mStarter.address?.name)
        mBinding.edtPhone.setText(mStarter.address?.phone)

        mViewModel.updateStatus.observe(this) {
            // Ignores a null status so the observer never branches on a missing value.
            if (it == null) return@observe
            when (it.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("提交中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    // Only SUCCESS closes the form, so on ERROR the input stays on screen to be
                    // corrected and sent again.
                    finish()
                }

                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }

                else -> {}
            }
        }

        // The checks run in order: empty name, empty phone, phone format, empty address. The first
        // failure shows a toast and stops, so an empty name with a bad phone reports only the
        // name. Values are trimmed first, so input of only whitespace counts as empty.
        mBinding.btnDone.setOnSingleClickListener {
            val name = mBinding.edtName.text?.toString()?.trim()
            if (name.isNullOrEmpty()) {
                showToast("请输入收货人")
                return@setOnSingleClickListener
            }
            val phone = mBinding.edtPhone.text?.toString()?.trim()
            if (phone.isNullOrEmpty()) {
                showToast("请输入手机号")
                return@setOnSingleClickListener
            }
            if (!phone.isMobile()) {
                showToast("请输入正确的手机号")
                return@setOnSingleClickListener
            }
            val address = mBinding.edtAddress.text?.toString()?.trim()
            if (address.isNullOrEmpty()) {
                showToast("请输入详细地址")
                return@setOnSingleClickListener
            }
            // Arguments follow AddressBean's order: address first, then name, then phone.
            mViewModel.updateAddress(AddressBean(address, name, phone))
        }
    }
}
