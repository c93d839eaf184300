/*
 * Lets the user type the last digits of a barcode and returns a 13-character code beginning with
 * 978 to the caller through InputCodeActivityStarter.
 */
package com.garvaria.activities.other.scan

import android.os.Bundle
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.OtherScanInputActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setOnSingleClickListener

class InputCodeActivity : SimpleActivity<OtherScanInputActivityBinding>() {
    private val mStarter: InputCodeActivityStarter by lazy { InputCodeActivityStarter(this) }

    override fun createViewBinding(): OtherScanInputActivityBinding {
        return OtherScanInputActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)
        mBinding.btnDone.setOnSingleClickListener {
            val code = mBinding.edtCode.text?.toString()?.trim()
            // Trimmed input shorter than 10 characters is rejected with a toast, and the screen
            // stays open.
            if (code.isNullOrEmpty() || code.length < 10) {
                this.showToast("请输入有效条码的后10位")
            } else {
                // Only the last 10 characters are kept, so "12345678901234" becomes
                // "9785678901234".
                mStarter.setResult("978" + code.takeLast(10))
                this.finish()
            }
        }
    }
}
