/*
 * Shows the about screen, with a toolbar back button, the app logo and a label made of the name
 * and version. It also has two buttons that open the user agreement and privacy policy pages. Each
 * page opens through WebActivityStarter, using the URL held in AppConfig.
 */
package com.garvaria.activities.me.about

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.scale

import com.garvaria.AppConfig
import com.garvaria.activities.SimpleActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.databinding.MeAboutActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setOnSingleClickListener

class AboutActivity : SimpleActivity<MeAboutActivityBinding>() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so onCreate needs nothing
         * from it.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): MeAboutActivityBinding {
        return MeAboutActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)

        mBinding.imgAppLogo.setImageResource(AppConfig.appLogo)

        // Each button passes its own AppConfig URL to the web screen, with this activity as the
        // context.
        mBinding.btnYhxy.setOnSingleClickListener {
            // 用户协议
            WebActivityStarter.startActivity(this@AboutActivity, AppConfig.SERVICE_PROTOCOLS_FWXY_URL)
        }

        mBinding.btnYszc.setOnSingleClickListener {
            // 隐私政策
            WebActivityStarter.startActivity(this@AboutActivity, AppConfig.SERVICE_PROTOCOLS_YSZC_URL)
        }
        // The label shows the app name in bold, then a space, then the version prefixed with "v"
        // at 80 percent of the text size.
        mBinding.tvAppname.text = buildSpannedString {
            bold {
                append(AppConfig.appName + " ")
            }
            this.scale(0.8f) {
                append("v" + AppConfig.appVersionName)
            }
        }
    }
}
