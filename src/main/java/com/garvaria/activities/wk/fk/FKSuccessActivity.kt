/*
 * Shows a confirmation after a successful photo submission. Both the toolbar back button and
 * btnBack close the screen. FKImageActivity finishes itself before starting this screen, so
 * leaving here does not go back to the photo step.
 */
package com.garvaria.activities.wk.fk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.WkFkSuccessActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class FKSuccessActivity : SimpleActivity<WkFkSuccessActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FKSuccessActivity::class.java))
        }
    }

    override fun createViewBinding(): WkFkSuccessActivityBinding = WkFkSuccessActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.btnBack.setOnSingleClickListener {
            onBackPressed()
        }
    }
}
