/*
 * The last confirmation step before closing the account. The done button stays disabled until the
 * text field holds exactly the string in R.string.zx_text. Tapping it calls the view model's zx.
 * The screen then reacts to the view model's status LiveData. Each status value is handed to
 * bindActivity together with a loading message and the error it carries. A callback passed along
 * with it starts the main activity through AppConfig.
 */
package com.garvaria.activities.me.zhaq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindActivity
import com.garvaria.databinding.MeZxqrActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class ZXQRActivity : CommonActivity<ZXQRViewModel, MeZxqrActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ZXQRActivity::class.java))
        }
    }

    override fun createViewBinding(): MeZxqrActivityBinding =
        MeZxqrActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The text is checked after every edit, so deleting or adding even one character
            // disables the button again. A null Editable never matches the string, so the button
            // stays disabled.
            override fun afterTextChanged(s: Editable?) {
                mBinding.btnDone.isEnabled = (s?.toString() == getString(R.string.zx_text))
            }

        })
        mBinding.btnDone.setOnSingleClickListener {
            mViewModel.zx()
        }
        // Null values are skipped by the safe call. Inside apply, status and error refer to the
        // fields of the emitted bean, not to the view model.
        mViewModel.status.observe(this, Observer {
            it?.apply {
                status.bindActivity(this@ZXQRActivity, "注销中...", error, {
                    AppConfig.startMainActivity(this@ZXQRActivity)
                })
            }
        })
    }

}
