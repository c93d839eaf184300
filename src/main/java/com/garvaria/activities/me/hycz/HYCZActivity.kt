/*
 * Screen for buying a VIP plan: it shows the plans loaded by HYCZViewModel, lets the user pick one
 * plan and either Alipay or WeChat, and asks the view model to pay. The adapter's row clicks and
 * the pay button both use mViewModel.selectPayId as the current choice. The payment result reaches
 * mViewModel.payStatus either from the view model or from the WeChat pay-result observer. A
 * SUCCESS status refreshes user info, shows a dialog that cannot be dismissed by back press or an
 * outside touch, and then finishes with RESULT_OK.
 */
package com.garvaria.activities.me.hycz

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.garvaria.R
import com.garvaria.WeChat
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.VipPayItemBean
import com.garvaria.databinding.MeHyczActivityBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.view.VipAddHintDialog
import com.lxj.xpopup.XPopup

class HYCZActivity : CommonActivity<HYCZViewModel, MeHyczActivityBinding>() {

    override fun createViewBinding(): MeHyczActivityBinding {
        return MeHyczActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.toolbar)

        // The retry action on the load view repeats the same loadData call.
        mBinding.viewLoad.setListener { mViewModel.loadData() }

        // The content layout is visible only while the status is SUCCESS. A null bean or any other
        // status changes nothing.
        mViewModel.data.observe(this, object : Observer<SimpleLoadDataBean<List<VipPayItemBean>>> {
            override fun onChanged(t: SimpleLoadDataBean<List<VipPayItemBean>>?) {
                when (t?.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        mBinding.viewLoad.showLoad()
                        mBinding.layoutContent.visibility = View.GONE
                    }

                    SimpleLoadDataStatus.SUCCESS -> {
                        // The adapter is built before the load view is marked done, so the plan
                        // list is ready when the content becomes visible.
                        refreshUI(t.data!!)
                        mBinding.viewLoad.done()
                        mBinding.layoutContent.visibility = View.VISIBLE
                    }

                    SimpleLoadDataStatus.ERROR -> {
                        mBinding.viewLoad.loadError(t.error?.message)
                        mBinding.layoutContent.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }

        })

        mViewModel.user.observe(this, object : Observer<UserEntity?> {
            override fun onChanged(t: UserEntity?) {
                // A null user sets the name to null and passes a null URI to the image.
                mBinding.tvUserName.text = t?.userName
                mBinding.imgUser.setImageURI(t?.url)
            }

        })

        // These two handlers keep the two payment checkboxes mutually exclusive.
        mBinding.btnAlipay.setOnSingleClickListener {
            mBinding.tvAlipay.isChecked = true
            mBinding.tvWechat.isChecked = false
        }
        mBinding.btnWechat.setOnSingleClickListener {
            mBinding.tvAlipay.isChecked = false
            mBinding.tvWechat.isChecked = true
        }

        mBinding.btnYhxy.setOnSingleClickListener {
            WebActivityStarter.startActivity(this, "http://www.vendor.example/protocols/vip_fwxy.html")
        }
        mBinding.btnYszc.setOnSingleClickListener {
            WebActivityStarter.startActivity(this, "http://www.vendor.example/protocols/vip_yhys.html")
        }

        // A plan must be selected first. If both channels were somehow checked, Alipay wins
        // because it is tested first. If neither is checked, the click does nothing.
        mBinding.btnPay.setOnSingleClickListener {
            if (mViewModel.selectPayId == null) {
                showToast("请选择充值套餐")
                return@setOnSingleClickListener
            }
            if (mBinding.tvAlipay.isChecked) {
                mViewModel.doAliPay(PayTask(this))
                return@setOnSingleClickListener
            }
            if (mBinding.tvWechat.isChecked) {
                mViewModel.doWeChatPay()
                return@setOnSingleClickListener
            }
        }

        // True maps to a SUCCESS status. False maps to null, which only hides the loading
        // indicator in the payStatus observer. A null value is ignored.
        WeChat.getInstance().observeWeChatPay(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t == null) {
                    return
                }
                if (t == true) {
                    mViewModel.payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                } else {
                    mViewModel.payStatus.value = null
                }

                // Resetting the shared result stops a stale value from being handled again. The
                // null it emits returns early in the check above.
                WeChat.getInstance().setWeChatPayResult(null)
            }

        })

        mViewModel.payStatus.observe(this, object : Observer<StatusWithThrowableBean<SimpleLoadDataStatus>> {
            override fun onChanged(t: StatusWithThrowableBean<SimpleLoadDataStatus>?) {
                when (t?.status) {
                    // A null status only hides the loading indicator, with no message.
                    null -> {
                        hideLoading()
                    }
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("订单生成中...")
                    }

                    SimpleLoadDataStatus.SUCCESS -> {
                        hideLoading()

                        // User info is refreshed here so the new VIP state is loaded after
                        // payment.
                        dataRepository.refreshUserInfo()
                        val dialog = VipAddHintDialog(this@HYCZActivity)
                        val pop = XPopup.Builder(this@HYCZActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(dialog)
                        // If getSelectPayText returns null, the dialog uses the fixed fallback
                        // text. The result is set and the screen finishes only inside dismissWith,
                        // once the popup has finished dismissing.
                        dialog.initDate(mViewModel.getSelectPayText() ?: "VIP会员") {
                            pop.dismissWith {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                        pop.show()
                    }

                    SimpleLoadDataStatus.ERROR -> {
                        hideLoading()

                        showToast(t.error?.message)
                    }
                }
            }

        })
    }

    private fun refreshUI(data: List<VipPayItemBean>) {
        // Each successful load replaces the adapter with a new one holding the fresh list.
        mBinding.recycler.adapter = PayAdapter(data)
    }

    inner class PayAdapter(var list: List<VipPayItemBean>) : RecyclerView.Adapter<PayViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayViewHolder {
            return PayViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: PayViewHolder, position: Int) {
            val bean = list[position]
            // For example, a savePrice of 30 shows "立省30元", and an avgPrice of 12.5 shows
            // "12.5元/月".
            holder.tvTop.text = "立省" + bean.savePrice + "元"
            holder.tvName.text = bean.vipName
            holder.tvContent.text = bean.avgPrice.toString() + "元/月"
            holder.tvMoney.text = bean.price.toString()
            // A row is highlighted only when its vipTypeId equals the stored selection.
            holder.setChecked(mViewModel.selectPayId == bean.vipTypeId)
            holder.itemView.setOnSingleClickListener {
                // The handler reads holder.layoutPosition at click time instead of the bound
                // position, so it gets the row the holder shows now. notifyDataSetChanged then
                // rebinds every row, which moves the highlight.
                mViewModel.selectPayId = list[holder.layoutPosition].vipTypeId
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * The private constructor means holders are made only through newInstance. Each view is looked
     * up once per holder, on first use.
     */
    class PayViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewItemBg by lazy { itemView.findViewById<View>(R.id.view_item_bg) }
        val tvMoney by lazy { itemView.findViewById<TextView>(R.id.tv_money) }
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
        val tvContent by lazy { itemView.findViewById<TextView>(R.id.tv_content) }
        val tvTop by lazy { itemView.findViewById<TextView>(R.id.tv_top) }

        fun setChecked(checked: Boolean) {
            // INVISIBLE hides the saving label but keeps its space, so the row layout does not
            // shift when the selection changes.
            tvTop.visibility = if (checked) View.VISIBLE else View.INVISIBLE
            viewItemBg.isSelected = checked
        }

        companion object {
            fun newInstance(parent: ViewGroup): PayViewHolder {
                // attachToRoot is false because the RecyclerView adds the item view itself. The
                // parent is still passed so its layout params apply.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.me_hycz_item, parent, false)
                return PayViewHolder(itemView)
            }
        }
    }

}
