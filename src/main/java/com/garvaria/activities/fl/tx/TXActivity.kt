/*
 * Shows the user's cash and coin balances, a list of withdrawal methods with their tiers, and
 * dialogs for exchanging coins, withdrawing and sharing. Data comes from the view model's data
 * LiveData, goes to refreshUI, then to the controller, which builds one header row and several
 * tier rows per method. A tier click opens showTXDialog, which checks limits and calls wealTX.
 * Exchange and withdrawal results come back through the dhxb and tx LiveData, and each observer
 * sets its value back to null after handling it.
 */
package com.garvaria.activities.fl.tx

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.WeChat
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.WealTXInfoBean
import com.garvaria.data.remote.mode.WealTXRequestBody
import com.garvaria.data.remote.mode.WithdrawDetailBean
import com.garvaria.data.remote.mode.WithdrawRuleInfoResVOBean
import com.garvaria.databinding.FlTxActivityBinding
import com.garvaria.databinding.FlTxDialogTxBinding
import com.garvaria.databinding.FlTxDialogXbdhBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.isMobile
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.Dialogs
import com.garvaria.utils.L
import com.garvaria.view.ShareDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError

/**
 * 福利提现
 */
class TXActivity : CommonActivity<TXViewModel, FlTxActivityBinding>() {
    /**
     * Inner controller, so its row click callbacks can call showTXDialog on this activity.
     */
    private val mController = TXController()

    override fun createViewBinding() = FlTxActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.toolbar)

        // The controller is attached while it has no data; rows appear only after refreshUI calls
        // setData.
        mBinding.recycler.setController(mController)

        mBinding.btnGzsm.setOnSingleClickListener {
            Dialogs.showHintA(this, message, "规则说明")
        }

        mBinding.btnShare.setOnSingleClickListener {
            showShareDialog()
        }

        mBinding.btnDhxb.setOnSingleClickListener {
            showDHXBDialog()
        }

        // The load view's listener asks the view model to load the data again.
        mBinding.viewLoad.setListener { mViewModel.loadData() }

        mViewModel.data.observe(this) {
            it.bindView(mBinding.viewLoad, mBinding.layoutContent) { bean ->
                refreshUI(bean)
            }
        }
        // A null value is skipped, and both the success and failure callbacks set the value back
        // to null, so LiveData does not hand the same result again to a new observer (for example
        // after the activity is recreated).
        mViewModel.dhxb.observe(this) {
            if (it != null) {
                it.status?.bindActivity(this, "兑换中...", it.error, {
                    showToast("兑换成功")
                    mViewModel.dhxb.value = null
                }) {
                    mViewModel.dhxb.value = null
                }
            }
        }
        mViewModel.tx.observe(this) {
            if (it != null) {
                it.status?.bindActivity(this, "提交中...", it.error, {
                    showToast("提现提交成功")
                    mViewModel.tx.value = null
                }) {
                    mViewModel.tx.value = null
                }
            }
        }

    }

    private fun showDHXBDialog() {
        // Integer division of the coin balance: coin "25000" gives 2, and a missing or non-numeric
        // balance gives 0, which stops here with a toast. The amount typed into the dialog is
        // checked against this same quotient.
        val maxCount = (mViewModel.data.value?.data?.coin?.toIntOrNull() ?: 0) / 10_000
        if(maxCount <= 0) {
            showToast("学币不足，无法兑换")
            return
        }
        val binding = FlTxDialogXbdhBinding.inflate(LayoutInflater.from(this), null, false)

        binding.tvHint.text = "输入要兑换的学币数量：（约${maxCount}元）"
        binding.tvSy.text = "当前学币余额" + (mViewModel.data.value?.data?.coin?.toIntOrNull() ?: 0)

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .show()

        binding.btnDone.setOnSingleClickListener {
            // Empty or non-numeric input becomes 0 and is caught by the zero branch below. The
            // over-limit check runs before it.
            val count = binding.edit.text?.toString()?.toIntOrNull() ?: 0
            if(count > maxCount) {
                showToast("学币不足，无法兑换")
            } else if(count == 0) {
                showToast("请输入要兑换的学币")
            } else {
                dialog.dismiss()
                mViewModel.wealDHXB(count)
            }
        }
    }

    /**
     * Public so TXController can call it. If no data has loaded yet, the daily-limit check is
     * skipped.
     */
    fun showTXDialog(bean: WithdrawDetailBean, item: WithdrawRuleInfoResVOBean) {
        mViewModel.data.value?.data?.let {
            if(!it.isWithdraw) {
                showToast("已达到提现次数上限，今天无法再提现！")
                return
            }
        }

        // Both values are compared as floats, and a value that cannot be parsed counts as 0. For
        // example, tier cash "5" against money "3.2" is blocked, and a missing balance blocks
        // every positive tier.
        if((item.cash.toFloatOrNull() ?: 0f) > (mViewModel.data.value?.data?.money?.toFloatOrNull() ?: 0f)) {
            showToast("可提现金额不足！")
            return
        }

        val binding = FlTxDialogTxBinding.inflate(LayoutInflater.from(this), null, false)
        binding.tvTitle.text = bean.withdrawWay

        binding.tvHint.text = "输入要提现到的${bean.getTypeText()}:"

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .show()

        binding.btnDone.setOnSingleClickListener {
            val text = binding.edit.text?.toString()
            if(text.isNullOrBlank()) {
                showToast("请输入${bean.getTypeText()}")
            } else {
                // Only the method with id "2" must be a valid mobile number. For other methods,
                // any non-blank text is accepted.
                if(bean.withdrawWayId == "2" && !text.isMobile()) {
                    showToast("请输入正确的手机号")
                    return@setOnSingleClickListener
                }

                // The dialog closes before the request is sent, and the tx observer reports the
                // outcome.
                dialog.dismiss()
                mViewModel.wealTX(WealTXRequestBody(text, item.withdrawRuleId))
            }
        }
    }

    /**
     * Built once, when the rules button is first clicked, and wrapped in an immutable
     * SpannedString.
     */
    private val message by lazy {
        val s = SpannableStringBuilder()
        s.append("1.提现额度分为1元、5元和15元三档，每次提现时您可以选择所需的一档进行提现，每天提现次数仅为一次，仅当前金额超过发起提现的金额才可以申请提现。\n\n")
        s.append("2.提现一般3～5天内到账（您理解并同意如遇提现高峰，提现到账时间会延长）。\n\n")
        s.append("3.您理解并同意我们应用先进的人工智能分析您的行为，如发现造假等违规操作，我们有权阻止您使用（领取学币、提现、奖励）以及取消您获得的奖励。\n\n")
        s.append("4.如果您连续30日未登录本app，那么此前发放的奖励将过期，")
        // The start is taken before the append, so the bold span covers exactly the sentence that
        // follows and ends at s.length right after it.
        val start = s.length
        s.append("系统会在奖励到期前发送提现提醒，逾期未提现则视为用户自愿放弃提现的权利，红包账户金额将被清零。\n\n")
        s.setSpan(StyleSpan(Typeface.BOLD), start, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.append("5.我们可在法律法规允许的范围内对本次活动规则解释并做出适当修改。\n\n")

        SpannedString(s)
    }

    private fun showShareDialog() {
        val dialog = ShareDialog(this)
        // The first callback shares to WeChat only when the app is installed and shows a toast
        // otherwise. The second shares to QQ and only logs errors.
        dialog.setListener(
            {
                if (WeChat.getInstance().isWXAppInstalled()) {
                    getDataRepository(this).shareToWx(resources)
                } else {
                    showToast("请先安装微信！")
                }
            }, {
                getDataRepository(this).shareToQQ(this, object : DefaultUiListener() {
                    override fun onError(p0: UiError?) {
                        L.i("onError:" + p0?.errorCode + " " + p0?.errorMessage)
                    }
                })
            })

        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }

    /**
     * Public entry point. Calling setData on the controller rebuilds every row from the new list.
     */
    fun refreshUI(info: WealTXInfoBean) {
        mBinding.tvRmb.text = info.money
        mBinding.tvXb.text = info.coin
        mController.setData(info.withdrawDetailList)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TXActivity::class.java))
        }
    }

    inner class TXController : TypedEpoxyController<List<WithdrawDetailBean>>() {
        override fun buildModels(data: List<WithdrawDetailBean>?) {
            // A null list builds no rows. The "title" and "item" prefixes keep header ids and tier
            // ids apart even when a way id and a rule id are the same.
            data?.forEach { bean ->
                FLTXItemAModel_()
                    .id("title" + bean.withdrawWayId)
                    .icon(bean.getIcon())
                    .name(bean.withdrawWay)
                    .addTo(this)

                bean.withdrawRuleInfoResVOList?.forEach { item ->
                    FLTXItemBModel_()
                        .id("item" + item.withdrawRuleId)
                        .text(bean.getText(item))
                        .cliclListener{
                            // Passes both the method and the chosen tier, so the dialog can show
                            // the method's text and send the tier's withdrawRuleId.
                            showTXDialog(bean, item)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
