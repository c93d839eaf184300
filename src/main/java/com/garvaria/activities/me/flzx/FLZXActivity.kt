/*
 * Shows a rewards screen with a coin balance, a sign-in streak, a row of sign-in day cells and a
 * list of daily tasks, and lets the user sign in. The view model exposes two observable streams:
 * data switches between the load view and the content and feeds refreshUI on success, while
 * signStatus drives a blocking loading dialog and toasts around the sign-in call. Each successful
 * load replaces both RecyclerView adapters with new ones built from the fresh bean. Task rows
 * reach back into the activity through the inner TaskAdapter to open the search screen.
 */
package com.garvaria.activities.me.flzx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.DailyTaskVOSBean
import com.garvaria.data.remote.mode.SignTaskVOSBean
import com.garvaria.data.remote.mode.WelfareInfoBean
import com.garvaria.databinding.MeFlzxActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setOnSingleClickListener
import com.google.android.material.button.MaterialButton

class FLZXActivity : CommonActivity<FLZXModel, MeFlzxActivityBinding>() {
    companion object {
        /**
         * Needs only a Context; the Intent carries no extras, so everything shown is fetched by
         * the view model after launch.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FLZXActivity::class.java))
        }
    }

    override fun createViewBinding(): MeFlzxActivityBinding =
        MeFlzxActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // The load view's listener asks the view model to load again, which re-emits through the
        // data observer below.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        // A null value or status falls into the empty else branch, leaving the screen as it was.
        mViewModel.data.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> {
                    mBinding.viewLoad.showLoad()
                    mBinding.layoutContent.visibility = View.GONE
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    // A SUCCESS emission must carry non-null data, or the !! throws here; the
                    // content is filled before it is made visible.
                    refreshUI(it.data!!)
                    mBinding.viewLoad.done()
                    mBinding.layoutContent.visibility = View.VISIBLE
                }
                SimpleLoadDataStatus.ERROR -> {
                    mBinding.viewLoad.loadError(it.error?.message)
                    mBinding.layoutContent.visibility = View.GONE
                }
                else -> {}
            }
        }
        // Sign-in progress is separate from page loading, so a failed sign-in only shows a toast
        // and never hides the content.
        mViewModel.signStatus.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("签到中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    showToast("签到成功！")
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    // The toast text comes from the error, and it may be null when the error or
                    // its message is missing.
                    showToast(it.error?.message)
                }
                else -> {}
            }
        }
        // The single-click wrapper keeps rapid taps from firing several sign requests.
        mBinding.btnSign.setOnSingleClickListener {
            mViewModel.sign()
        }
        mBinding.btnYq.setOnSingleClickListener {
            WebActivityStarter.startActivity(
                this,
                "https://share.homework.example/#/app/invite"
            )
        }
        mBinding.bottom.imgA.setOnClickListener {
            showToast("活动即将开启，敬请期待")
        }
        mBinding.bottom.imgB.setOnClickListener {
            showToast("活动即将开启，敬请期待")
        }
        mBinding.bottom.btnDhIqy.setOnClickListener {
            showToast("活动即将开启，敬请期待")
        }
        mBinding.bottom.btnDhTxsp.setOnClickListener {
            showToast("活动即将开启，敬请期待")
        }
        mBinding.bottom.btnDhVip.setOnClickListener {
            showToast("活动即将开启，敬请期待")
        }
    }

    private fun refreshUI(data: WelfareInfoBean) {
        mBinding.tvJb.text = data.coin.toString()
        mBinding.tvSignNumber.text = "已连续签到${data.signDays}天"
        // The button reflects the server's isSign flag, so a user who has already signed today
        // cannot tap it again.
        if (data.isSign) {
            mBinding.btnSign.isEnabled = false
            mBinding.btnSign.text="已签到"
        } else {
            mBinding.btnSign.isEnabled = true
            mBinding.btnSign.text="签到"
        }
        // 签到
        mBinding.recyclerSign.adapter = SignAdapter(data.signTaskVOS, data.signDays)
        // 每日任务
        mBinding.recyclerTask.adapter = TaskAdapter(data.dailyTaskVOS)
    }

    /**
     * The task bean is not read here; every task opens the search screen with a null argument, and
     * this screen closes so Back does not return to it.
     */
    fun goToCompleteTask(dailyTaskVOSBean: DailyTaskVOSBean) {
        SearchActivityStarter.startActivity(this, null)
        finish()
    }

    /**
     * Plain nested class, since sign cells need no access to the activity.
     */
    class SignAdapter(val list: List<SignTaskVOSBean>, val signDays: Int) :
        RecyclerView.Adapter<SignViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
            return SignViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
            val bean = list[position]
            holder.tvGold.text = bean.signCoin.toString()
            // Cells before the streak count are marked as signed, so signDays = 3 checks positions
            // 0, 1 and 2 and leaves the rest unsigned.
            holder.setChecked(position < signDays)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    class SignViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lazy lookups run findViewById once per holder on first access and reuse the result on
         * later binds.
         */
        val viewDay: LinearLayout by lazy { itemView.findViewById(R.id.view_day) }
        val tvGold: TextView by lazy { itemView.findViewById(R.id.tv_gold) }
        fun setChecked(checked: Boolean) {
            if (checked) {
                // Both branches set the background and the text colour, so a recycled cell never
                // keeps the previous row's look.
                viewDay.setBackgroundResource(R.drawable.me_flzx_qd_background)
                tvGold.setTextColor(Color.WHITE)
            } else {
                viewDay.setBackgroundResource(R.drawable.me_flzx_wqd_background)
                tvGold.setTextColor(ContextCompat.getColor(tvGold.context, R.color.colorAccent))
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): SignViewHolder {
                return SignViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.me_flzx_item_a, parent, false)
                )
            }
        }
    }

    /**
     * Declared inner so the click handler can call the activity's goToCompleteTask.
     */
    inner class TaskAdapter(val list: List<DailyTaskVOSBean>) :
        RecyclerView.Adapter<TaskViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
            return TaskViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
            val bean = list[position]
            holder.imgIcon.setImageURI(bean.taskImgUrl)
            // Appends progress to the name, so a task with finishNum 1 and taskNumber 3 shows as
            // "name(1/3)".
            holder.tvName.text = bean.taskName + "(${bean.finishNum}/${bean.taskNumber})"
            holder.tvContent.text = bean.taskExplain
            if (bean.isFinish) {
                holder.btnDoit.isEnabled = false
                holder.btnDoit.text="已完成"
            } else {
                holder.btnDoit.isEnabled = true
                holder.btnDoit.text = "去完成"
                // The list is indexed with layoutPosition when the click happens rather than with
                // the position captured at bind time.
                holder.btnDoit.setOnSingleClickListener {
                    goToCompleteTask(list[holder.layoutPosition])
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Inflates me_flzx_item_b and finds its four child views lazily, the same way SignViewHolder
     * does.
     */
    class TaskViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: SimpleDraweeView by lazy { itemView.findViewById(R.id.img_icon) }
        val tvName: TextView by lazy { itemView.findViewById(R.id.tv_name) }
        val tvContent: TextView by lazy { itemView.findViewById(R.id.tv_content) }
        val btnDoit: MaterialButton by lazy { itemView.findViewById(R.id.btn_doit) }

        companion object {
            fun newInstance(parent: ViewGroup): TaskViewHolder {
                return TaskViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.me_flzx_item_b, parent, false)
                )
            }
        }
    }
}
