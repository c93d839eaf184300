/*
 * Lets the user report a school by choosing a city and typing the school name, then submits both
 * through InputSchoolViewModel. The city comes from the device location, once location permission
 * is granted, or from the city picker, which is started for a result. The view model holds the
 * city in LiveData, and this screen shows it in the location label. The view model's submission
 * status drives a loading dialog and toasts, and on success the screen finishes with RESULT_OK.
 */
package com.garvaria.activities.me.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.databinding.MeInputSchoolActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.services.LocationServiceHelper
import com.garvaria.utils.PermissionUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class InputSchoolActivity :
    CommonActivity<InputSchoolViewModel, MeInputSchoolActivityBinding>() {
    private val mRxPermissions by lazy { RxPermissions(this) }

    override fun createViewBinding(): MeInputSchoolActivityBinding {
        return MeInputSchoolActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Location only pre-fills the city. If permission is refused, the Consumer does nothing
        // and the user can still choose a city with the picker button.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.LOCATION)) {
            bindLocation()
        } else {
            PermissionUtils.requestPermissions(
                this,
                PermissionUtils.LOCATION,
                mRxPermissions,
                "权限提醒",
                "需要定位权限来获取当前城市用于搜索学校",
                Consumer {
                    if (it) {
                        bindLocation()
                    }
                }
            )
        }

        mBinding.btnLocation.setOnSingleClickListener {
            SelectCityActivityStarter.startActivityForResult(this)
        }

        mBinding.btnDone.setOnSingleClickListener {
            // The city is checked before the name, so if both are missing only the city prompt is
            // shown.
            if (mViewModel.city.value == null) {
                showToast("请选择城市")
            } else {
                val schoolName = mBinding.editName.text?.toString()
                if (schoolName.isNullOrBlank()) {
                    showToast("请输入学校名称")
                } else {
                    mViewModel.done(schoolName)
                }
            }
        }

        mViewModel.city.observe(this) {
            mBinding.tvLocation.text = it?.name
        }

        mViewModel.updateStatus.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("提交中...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    showToast("反馈成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                SimpleLoadDataStatus.ERROR -> {
                    // Resetting to null makes this observer run again and fall into the empty else
                    // branch. Because the null replaces ERROR as the held value, an observer
                    // attached later does not receive the old ERROR and show its toast again.
                    mViewModel.updateStatus.value = null
                    hideLoading()
                    showToast(it!!.error?.message)
                }
                else -> {

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the city picker replaces the city; a cancelled pick keeps the
        // current one.
        if (resultCode == RESULT_OK && requestCode == SelectCityActivityStarter.REQUEST_CODE) {
            mViewModel.selectCity(SelectCityActivityStarter.getResultCity(data))
        }
    }

    private fun bindLocation() {
        // Each location update passes through setLocationCity, which ignores it once a city is
        // set, so a city chosen in the picker is not overwritten by later fixes.
        LocationServiceHelper.bind(this).observe(this) {
            if (it != null) {
                it.city?.apply {
                    mViewModel.setLocationCity(this)
                }
            }
        }
    }
}
