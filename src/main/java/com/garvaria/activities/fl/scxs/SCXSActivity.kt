/*
 * Shows a rules dialog and an upload button; the upload button opens the scan screen when the user
 * is logged in, or the login screen otherwise. When the scan screen returns RESULT_OK, its scanned
 * code is passed on to XZSJXXActivityStarter. The activity holds no state except the fixed rules
 * text.
 */
package com.garvaria.activities.fl.scxs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import com.garvaria.AppConfig
import com.garvaria.activities.SimpleActivity
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.zlk.upload.XZSJXXActivityStarter
import com.garvaria.databinding.FlScxsActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.Dialogs

class SCXSActivity : SimpleActivity<FlScxsActivityBinding>() {

    companion object {

        /**
         * Builds a plain explicit Intent with no extras, so the screen opens the same way from
         * every caller.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SCXSActivity::class.java))
        }

    }

    override fun createViewBinding(): FlScxsActivityBinding {
        return FlScxsActivityBinding.inflate(layoutInflater)
    }


    /**
     * trimIndent removes the shared leading indentation of the raw string and the closing blank
     * line, and the extra "\n" puts one trailing newline back; the text is only shown in the rules
     * dialog.
     */
    private val message = """
        1.上传2021年春季开学新书的数量无限制，上传成功后即可上传另一本。

        2.本次活动的范围为2021年春季开学新书相关书籍答案解析部分，上传后获得其他用户收藏后进入官方认证环节，成功获得官方认证即可获得对应金额的Q币或话费奖励。上传非2021年春季开学新书相关书籍解析，或未获得官方认证将无法获得对应的奖励。

        3.成功获得官方认证后，话费或Q币奖励将在5～7个工作日发放。

        4.获得话费或Q币奖励后填写的手机号或QQ号有误的将不予发放奖励。

        5.上传一本新书的奖励金额在5～10元范围内浮动，具体金额以官方实际发放为准。

        6.若以任何形式作弊获得奖励的，主办方将不予发放。

        7.话费暂不支持虚拟运营商充值。
        """.trimIndent() + "\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        showToolbarWithBackBtn(this, mBinding.toolbar)

        // The back-button toolbar is set up first, then its title text is hidden; if no action bar
        // is set, the safe call does nothing.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mBinding.btnGz.setOnSingleClickListener {
            Dialogs.showHintA(this, SpannedString(message), "规则说明")
        }

        mBinding.btnSc.setOnSingleClickListener {
            // When the user is not logged in, the login screen opens with no result awaited here,
            // so the user must tap upload again after logging in.
            if (dataRepository.logined()) {
                ScanActivityStarter.startActivityForResult(this)
            } else {
                AppConfig.startLoginActivity(this, canIgnore = false, toMain = false)
            }
        }


    }

    /**
     * Only RESULT_OK for the scan request code is handled; a cancelled scan or any other request
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the scan screen
                ScanActivityStarter.REQUEST_CODE -> XZSJXXActivityStarter.startActivity(
                    this,
                    ScanActivityStarter.getResultCode(data)
                )
            }
        }
    }
}
