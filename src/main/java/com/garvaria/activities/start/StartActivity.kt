/*
 * Splash screen that shows the logo and version number, then waits for StartViewModel to decide
 * where to go and reacts to each StartEvent it posts. The navigation events start their target
 * screen and finish this one. The protocols event opens a dialog that cannot be dismissed on its
 * own; the answer either records consent and reruns the view model's check, or closes this screen.
 */
package com.garvaria.activities.start

import android.content.Intent
import android.os.Bundle
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.start.StartViewModel.StartEvent
import com.garvaria.databinding.StartActivityBinding
import com.garvaria.view.ProtocolsDialog
import com.lxj.xpopup.XPopup

/**
 * 启动
 */
class StartActivity : CommonActivity<StartViewModel, StartActivityBinding>() {

    override fun createViewBinding(): StartActivityBinding {
        return StartActivityBinding.inflate(layoutInflater)
    }

    override fun showAD(): Boolean{
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // 应用已在运行、任务被带到前台时，直接关闭启动页
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // 设置APP退出标识
        AppConfig.instance.appStop = false

        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvVersion.text = "v ${AppConfig.appVersionName}"

        // The observer also receives null after the protocols dialog is declined, and that case
        // falls to the else branch and does nothing.
        mViewModel.startEvent.observe(this){ event->
            when(event) {
                StartEvent.TO_MAIN_ACTIVITY -> {
                    AppConfig.startMainActivity(this)
                    finish()
                }
                StartEvent.TO_LOGIN_ACTIVITY -> {
                    AppConfig.startLoginActivity(this, true, true)
                    finish()
                }
                StartEvent.SHOW_PROTOCOLS_DIALOG -> {
                    val dialog = ProtocolsDialog(this)
                    // Back press, outside taps and drag are all turned off, so the dialog's
                    // callback is the only way to close it.
                    val view = XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(dialog)
                        .show()
                    dialog.setCallback {
                        // The consent flag is saved before checkUserInfo runs, so that call takes
                        // its logged-in branch instead of posting the dialog again.
                        if (it) {
                            AppConfig.instance.agreePrivacy = true
                            view.dismiss()
                            mViewModel.checkUserInfo()
                        } else {
                            // Clearing the event stops the LiveData from holding
                            // SHOW_PROTOCOLS_DIALOG, so a later observer does not reopen the
                            // dialog; finish waits until the dismiss has completed.
                            mViewModel.startEvent.value = null
                            view.dismissWith {
                                finish()
                            }
                        }
                    }
                }
                StartEvent.TO_GUIDE_ACTIVITY_AND_MAIN -> {
                    GuideActivityStarter.startActivity(this, true)
                    finish()
                }
                StartEvent.TO_GUIDE_ACTIVITY_AND_LOGIN -> {
                    GuideActivityStarter.startActivity(this, false)
                    finish()
                }
                else -> null
            }
        }
    }
}
