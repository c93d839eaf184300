/*
 * Screen with a back-button toolbar and five option views, each of which toggles its own checked
 * state when tapped. Other screens open it through the companion's startActivity.
 */
package com.garvaria.activities.wk.fk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import com.garvaria.activities.CommonActivity
import com.garvaria.databinding.WkFkActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn

class FKActivity : CommonActivity<FKViewModel, WkFkActivityBinding>() {

    /**
     * Each tap flips only the view that was tapped, so any number of options can be checked at
     * once; views that are not CheckedTextView are ignored.
     */
    private val radioClickEvent = View.OnClickListener {
        if (it is CheckedTextView) {
            it.isChecked = !it.isChecked
        }
    }

    override fun createViewBinding(): WkFkActivityBinding {
        return WkFkActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)
        mBinding.radioA.setOnClickListener(radioClickEvent)
        mBinding.radioB.setOnClickListener(radioClickEvent)
        mBinding.radioC.setOnClickListener(radioClickEvent)
        mBinding.radioD.setOnClickListener(radioClickEvent)
        mBinding.radioE.setOnClickListener(radioClickEvent)
    }


    companion object {
        /**
         * Uses a plain intent with no extras, so the screen needs no input from the caller.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FKActivity::class.java))
        }
    }
}
