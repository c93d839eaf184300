/*
 * Shows the bound parent's name and phone, and lets the user remove that binding. The activity
 * observes two LiveData streams from ParentInfoViewModel. The data stream switches between the
 * load view and the content layout. The relieveBindStatus stream drives a progress dialog and, on
 * success, opens JZBDActivity. Before anything is unbound, the button checks the repository's user
 * info. If parent control is off, it asks for confirmation and then requests the unbind. If parent
 * control is on, it sends the user to JZKZActivity instead and closes this screen.
 */
package com.garvaria.activities.me.jzbd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.jzkz.JZKZActivity
import com.garvaria.data.bean.SimpleLoadDataStatus.ERROR
import com.garvaria.data.bean.SimpleLoadDataStatus.LOADING
import com.garvaria.data.bean.SimpleLoadDataStatus.SUCCESS
import com.garvaria.data.remote.mode.ParentInfoBean
import com.garvaria.databinding.MeParentinfoActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ParentInfoActivity : CommonActivity<ParentInfoViewModel, MeParentinfoActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ParentInfoActivity::class.java))
        }
    }

    override fun createViewBinding(): MeParentinfoActivityBinding =
        MeParentinfoActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.topBar.toolbar)

        // Retry from the load view reruns the same request; the view model already starts the
        // first load itself in init.
        mBinding.viewLoad.setListener { mViewModel.loadData() }

        mViewModel.data.observe(this) {
            // Null values are ignored, so nothing changes on screen until the view model posts a
            // status.
            it ?: return@observe
            when (it.status) {
                LOADING -> {
                    mBinding.viewLoad.showLoad()
                    mBinding.layoutContent.visibility = View.GONE
                }
                SUCCESS -> {
                    // SUCCESS is the only branch that reads data, and the `!!` relies on the view
                    // model always pairing SUCCESS with a loaded bean.
                    refreshUI(it.data!!)
                    mBinding.viewLoad.done()
                    mBinding.layoutContent.visibility = View.VISIBLE
                }
                ERROR -> {
                    // Content stays hidden on error, and the message, which may be null, goes to
                    // the load view, whose retry calls the listener set above.
                    mBinding.viewLoad.loadError(it.error?.message)
                    mBinding.layoutContent.visibility = View.GONE
                }
            }
        }

        mViewModel.relieveBindStatus.observe(this) {
            it ?: return@observe
            when (it.status) {
                LOADING -> showLoading("解除家长绑定...")
                SUCCESS -> {
                    hideLoading()
                    // After a successful unbind, this screen is replaced by JZBDActivity, and
                    // finish removes it from the back stack so the old parent info is not shown
                    // again on back.
                    JZBDActivity.startActivity(this@ParentInfoActivity)
                    finish()
                }
                ERROR -> {
                    hideLoading()
                    showToast(it.error?.message)
                }
            }
        }

        mBinding.btnDone.setOnSingleClickListener {
            // `!= true` treats missing user info or a null flag the same as control being off, so
            // only an explicit true blocks the unbind.
            if (dataRepository.getUserInfo()?.haveControl != true) {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle("提示")
                    setMessage("确定解绑家长吗？")
                    setNegativeButton("取消", null)
                    setPositiveButton("确定") { _, _ ->
                        mViewModel.relieveBind()
                    }
                    show()
                }
            } else {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle("提示")
                    setMessage(buildSpannedString {
                        append("需要先关闭")
                        bold {
                            append("家长控制")
                        }
                        append("才能解除绑定")
                    })
                    // The neutral button opens JZKZActivity and closes this screen, while the
                    // positive button here only dismisses the dialog.
                    setNeutralButton("关闭家长控制") { _, _ ->
                        JZKZActivity.startActivity(this@ParentInfoActivity)
                        finish()
                    }
                    setPositiveButton("取消", null)
                    show()
                }
            }
        }
    }

    private fun refreshUI(data: ParentInfoBean) {
        mBinding.tvName.text = data.name
        mBinding.tvTel.text = data.phone
    }

}
