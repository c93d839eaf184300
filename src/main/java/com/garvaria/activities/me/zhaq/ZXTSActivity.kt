/*
 * Shows a warning text and then forwards to ZXQRActivity. onCreate builds the text in a
 * SpannableStringBuilder. Before each styled passage it records the builder's length. After
 * appending the passage, it applies a span from that recorded point to the new length. The heading
 * gets an absolute pixel size. Two passages get the color R.color.text_color_third. The lines
 * without a span keep the TextView's own styling. The result is copied into an immutable
 * SpannedString before it is set on tvText.
 */
package com.garvaria.activities.me.zhaq

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.MeZxtsActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import kotlin.math.roundToInt

class ZXTSActivity : SimpleActivity<MeZxtsActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ZXTSActivity::class.java))
        }
    }

    override fun createViewBinding(): MeZxtsActivityBinding =
        MeZxtsActivityBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.tvText.text = SpannableStringBuilder().apply {
            // Converts 20 scaled pixels to pixels using the system scaledDensity, then rounds. At
            // a scaledDensity of 2.625 this gives 52.5, which rounds to 53.
            val defaultTextSize =
                (20 * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
            val defaultTextSizeSpan = AbsoluteSizeSpan(defaultTextSize)
            // length is 0 here, so the size span covers the heading and its two trailing newlines.
            var start = length
            append("请仔细阅读以下风险提示后再确定是否注销账户\n\n")
            setSpan(defaultTextSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("注销之后无法再次登录\n\n")
            val redForegroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(this@ZXTSActivity, R.color.text_color_third))
            // start is reset to the current length, so the color span skips the plain line
            // appended just above it.
            start = length
            append("账号一旦注销就无法再次登录")
            // The app name sits inside the colored span, because the span's end is taken only
            // after the closing sentence is appended.
            append("${AppConfig.appName}")
            append("，同时会解除第三方账号（如QQ、微信）的绑定关系\n\n")
            setSpan(redForegroundColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append("所有使用记录、金币、会员等级内容将无法找回\n\n")
            val redForegroundColorSpan2 =
                ForegroundColorSpan(ContextCompat.getColor(this@ZXTSActivity, R.color.text_color_third))
            // The second color span uses its own ForegroundColorSpan instance. Passing the same
            // span object to setSpan again would move it rather than add it.
            start = length
            append("注销后将清除账号内已有的所有使用记录、金币、会员等级内容，同时在之后无法找回\n\n")
            setSpan(redForegroundColorSpan2, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        }.let {
            SpannedString(it)
        }
        mBinding.btnDone.setOnSingleClickListener {
            ZXQRActivity.startActivity(this)
        }
    }
}
