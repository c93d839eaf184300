/*
 * Shows the address stored on the user entity and opens an editor for it. The base activity calls
 * createViewBinding for the layout. onCreate then observes the view model's user LiveData. On each
 * emission that carries an address, it fills the name, address and phone fields and binds the edit
 * button to that address.
 */
package com.garvaria.activities.me.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.garvaria.activities.CommonActivity
import com.garvaria.databinding.MeInfoAddressActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class AddressInfoActivity :
    CommonActivity<AddressInfoViewModel, MeInfoAddressActivityBinding>() {

    override fun createViewBinding(): MeInfoAddressActivityBinding {
        return MeInfoAddressActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is active.
        mViewModel.userInfo.observe(this, Observer { user ->
            user?.let {
                // If the user or its address is null, the fields keep their layout text and the
                // edit button gets no listener.
                user.address?.run {
                    mBinding.tvName.text = name
                    mBinding.tvAddress.text = address
                    mBinding.tvPhone.text = phone
                    mBinding.btnEdit.setOnSingleClickListener {
                        // Inside run, this is the address, so the editor receives the address
                        // shown at that moment.
                        InputAddressActivityStarter.startActivity(
                            this@AddressInfoActivity,
                            this
                        )
                    }
                }
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            Intent(context, AddressInfoActivity::class.java).let(context::startActivity)
        }
    }
}
