/*
 * Screen with one text field that collects a non-blank value. The keyboard action and the done
 * button both run the same check. A valid value is trimmed, passed to the starter's setResult, and
 * then the activity finishes.
 */
package com.garvaria.activities.zlk.upload

import android.os.Bundle
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.ZlkUploadInputEditionActivityBinding
import com.garvaria.extensions.setActionClickListener
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class InputEditionActivity : SimpleActivity<ZlkUploadInputEditionActivityBinding>() {

    /**
     * Lazy, so the starter is built on first use in done(), after the activity exists.
     */
    private val mStarter by lazy { InputEditionActivityStarter(this) }

    override fun createViewBinding(): ZlkUploadInputEditionActivityBinding {
        return ZlkUploadInputEditionActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.edtName.setActionClickListener { done() }
        mBinding.btnDone.setOnSingleClickListener { done() }
    }

    private fun done() {
        // Trimming turns " v1 " into "v1". Whitespace-only input becomes empty and is rejected
        // below.
        val edtValue = mBinding.edtName.text?.toString()?.trim()
        if (edtValue.isNullOrBlank()) {
            showToast("请输入版本名称")
            return
        }
        mStarter.setResult(edtValue)
        finish()
    }
}
