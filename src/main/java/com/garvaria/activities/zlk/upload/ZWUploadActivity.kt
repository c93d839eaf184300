/*
 * Validates a title and content and passes them, with type3 and type4 from the starter, to the
 * view model's commit. The page then follows uploadStatus: it shows a loading indicator while
 * submitting. On success it returns RESULT_OK and closes; on error it shows the error message and
 * stays open for another try.
 */
package com.garvaria.activities.zlk.upload

import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.ZlkUploadZwActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class ZWUploadActivity : CommonActivity<ZWUploadViewModel, ZlkUploadZwActivityBinding>() {
    private val mStarter by lazy { ZWUploadActivityStarter(this) }

    override fun createViewBinding() = ZlkUploadZwActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.btnUpload.setOnSingleClickListener { upload() }

        mViewModel.uploadStatus.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("提交中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }
                // A null status changes nothing on screen.
                null -> {}
            }
        }
    }

    private fun upload() {
        // Both fields are trimmed, so whitespace-only input counts as missing, and the trimmed
        // text is what gets committed.
        val title = mBinding.editTitle.text?.toString()?.trim()
        if (title.isNullOrBlank()) {
            showToast("请输入标题")
            return
        }
        val content = mBinding.editContent.text?.toString()?.trim()
        if (content.isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        mViewModel.commit(title, content, mStarter.type3, mStarter.type4)
    }

}
