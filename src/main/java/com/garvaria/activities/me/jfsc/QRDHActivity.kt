/*
 * Shows one item passed in through QRDHActivityStarter and lets the user pick a quantity, capped
 * by mStarter.kyjb divided by the item's coin price. The chosen quantity is submitted through
 * QRDHViewModel.dh. When mStarter.bean.isNeedAddress is set, an address section is shown and
 * filled from the view model's userInfo, and a submit with no stored address is blocked. The
 * dhStatus observer requests a user info refresh, returns RESULT_OK and finishes the activity
 * after a success.
 */
package com.garvaria.activities.me.jfsc

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.info.InputAddressActivityStarter
import com.garvaria.activities.other.ShowImageActivityStarter
import com.garvaria.data.bean.bindActivity
import com.garvaria.databinding.MeDhscQrdhActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class QRDHActivity : CommonActivity<QRDHViewModel, MeDhscQrdhActivityBinding>() {
    /**
     * Lazy, so it is built on first use after the activity is constructed; every section below
     * reads bean and kyjb from it.
     */
    private val mStarter by lazy { QRDHActivityStarter(this) }

    override fun createViewBinding(): MeDhscQrdhActivityBinding {
        return MeDhscQrdhActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        initAddress()
        initWare()
        mBinding.btnDh.setOnSingleClickListener {
            val number = mBinding.viewAddNumber.number
            // Zero is the default quantity set in initWare when kyjb is below the price, so this
            // stops a submit in that case.
            if (number == 0) {
                showToast("积分不够兑换哦~")
                return@setOnSingleClickListener
            }
            if (mStarter.bean.isNeedAddress) {
                val userEntity = mViewModel.userInfo.value
                // A null user is treated the same as a user without an address.
                if (userEntity == null || !userEntity.hasAddress()) {
                    showToast("请填写收货地址")
                    return@setOnSingleClickListener
                }
            }
            mViewModel.dh(mStarter.bean.id, number)
        }
        mViewModel.dhStatus.observe(this) { bean ->
            bean.status.bindActivity(this, "兑换中...", bean.error, {
                showToast("兑换成功！")
                dataRepository.refreshUserInfo()
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    private fun initAddress() {
        if (mStarter.bean.isNeedAddress) {
            //显示地址
            mBinding.layoutAddress.visibility = View.VISIBLE
            mBinding.layoutAddress.setOnSingleClickListener {
                InputAddressActivityStarter.startActivity(this, mViewModel.userInfo.value?.address)
            }
            // Rewrites the three fields each time userInfo emits, so an address changed elsewhere
            // shows up here; a null user or address leaves the previous text.
            mViewModel.userInfo.observe(this) { user ->
                user?.address?.let { address ->
                    mBinding.tvUserName.text = address.name
                    mBinding.tvAddress.text = address.address
                    mBinding.tvPhone.text = address.phone
                }
            }
        } else {
            //不要地址
            mBinding.layoutAddress.visibility = View.GONE
        }
    }


    private fun initWare() {
        mBinding.tvName.text = mStarter.bean.commodityName
        mBinding.img.setImageURI(mStarter.bean.iconList.firstOrNull())
        mBinding.tvJb.text = mStarter.bean.coin
        mBinding.tvYyjb.text = mStarter.kyjb.toString()
        mBinding.img.setOnSingleClickListener {
            if (mStarter.bean.iconList.isEmpty()) {
                showToast("没有图片可展示！")
                return@setOnSingleClickListener
            }
            ShowImageActivityStarter.startActivity(
                this, ArrayList(mStarter.bean.iconList),
                mStarter.bean.iconList.first()
            )
        }
        mBinding.viewAddNumber.setListener {
            // An empty or unparsable price counts as 0, so the total shows 0; for example, a price
            // of "30" with quantity 3 shows 90.
            val coinInt = mStarter.bean.coin.toIntOrNull() ?: 0
            mBinding.tvHfjb.text = "共花费: ${it * coinInt}金币"
        }
        val coinInt = mStarter.bean.coin.toIntOrNull() ?: 0
        val defaultNumber =
            if (mStarter.kyjb >= coinInt) 1 else 0//默认的数量,如果兑换价格大于积分,则没有次数
        // A price of 0 or less would cause a division by zero or a negative cap, so the quantity
        // is left unbounded instead.
        val maxNumber = if (coinInt <= 0)//兑换价格小于等于0
            Int.MAX_VALUE//返回int最大值 = 21亿
        else
            mStarter.kyjb / coinInt//最大能兑换的次数
        mBinding.viewAddNumber.init(maxNumber, defaultNumber, defaultNumber)
    }
}
