/*
 * Builds the invite-friends screen: a toolbar with a back button, a button that shows a fixed
 * explanation text in a hint dialog, and buttons that share through dataRepository to WeChat or
 * QQ. Sharing runs either straight from the screen buttons or from a ShareDialog popup that gets
 * the same two actions. WeChat sharing first checks that the WeChat app is installed and otherwise
 * shows a toast. QQ errors are only logged.
 */
package com.garvaria.activities.fl.yq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import com.garvaria.WeChat
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.FlYqhyActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.Dialogs
import com.garvaria.utils.L
import com.garvaria.view.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError

class YQHYActivity: SimpleActivity<FlYqhyActivityBinding>() {
    companion object {
        /**
         * Opens this screen with an explicit Intent from any Context; the screen reads no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, YQHYActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): FlYqhyActivityBinding {
        return FlYqhyActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.toolbar)
        // Hides the action bar title so only the toolbar's own layout shows.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mBinding.btnGz.setOnSingleClickListener {
            // message is declared further down, but property initializers run at construction,
            // before onCreate, so it is already set when this click fires.
            Dialogs.showHintA(this, SpannedString(message), "活动说明")
        }

        mBinding.btnLjyq.setOnSingleClickListener {
            showDialog()
        }

        mBinding.btnWechat.setOnSingleClickListener {
            // Calls shareToWx only when WeChat is installed; otherwise the user just gets a toast.
            if (WeChat.getInstance().isWXAppInstalled()) {
                dataRepository.shareToWx(resources)
            } else {
                showToast("请先安装微信！")
            }
        }

        mBinding.btnQq.setOnSingleClickListener {
            // Only onError is overridden, so QQ failures are logged with their code and message,
            // and other outcomes keep DefaultUiListener's behavior.
            dataRepository.shareToQQ(this, object : DefaultUiListener() {
                override fun onError(p0: UiError?) {
                    L.i("onError:" + p0?.errorCode + " " + p0?.errorMessage)
                }
            })
        }
    }

    private fun showDialog() {
        val dialog = ShareDialog(this)
        // The first lambda is the WeChat action and the second is the QQ action, matching the
        // screen buttons above.
        dialog.setListener({
            if (WeChat.getInstance().isWXAppInstalled()) {
                dataRepository.shareToWx(resources)
            } else {
                showToast("请先安装微信！")
            }
        }, {
            dataRepository.shareToQQ(this, object : DefaultUiListener() {
                override fun onError(p0: UiError?) {
                    L.i("onError:" + p0?.errorCode + " " + p0?.errorMessage)
                }
            })
        })
        // XPopup shows the ShareDialog as a custom popup.
        XPopup.Builder(this)
                .asCustom(dialog)
                .show()
    }

    /**
     * trimIndent strips the shared leading indent and the blank first and last lines, then one
     * trailing newline is added.
     */
    private val message = """
        1.每成功邀请一位新用户（以下或称“好友”）首次下载并使用本APP，您（以下或称为“邀请者”）有机会获得现金红包奖励。您可将活动通过微信或QQ等方式分享给好友且好友首次下载示例应用后完成平台任务，则视为您邀请好友成功。

        2.当被邀请成功的好友每天坚持阅读小说，您将获得现金红包奖励，累计10天您共可获得5元奖励。

        3.长期奖励：被成功邀请的好友看资料答案获得学币时，您可相应的获得学币奖励。好友获得的奖励越多，您的奖励相应也会越多（一年预估金额是25元现金红包）。

        4.本平台保留在法律法规的规定范围内对上述规则解释的权利。
        """.trimIndent() + "\n"
}
