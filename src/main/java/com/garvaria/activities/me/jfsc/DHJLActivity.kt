/*
 * Lists DHJLItemBean records from DHJLViewModel's pageLoadHelper. bindView links the helper to the
 * load view, recycler and refresh layout, and messages it reports are shown as toasts. Each list
 * the helper emits replaces the adapter, and a null list shows as an empty list. The companion
 * startActivity opens the screen with no extras.
 */
package com.garvaria.activities.me.jfsc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonActivity
import com.garvaria.data.remote.mode.DHJLItemBean
import com.garvaria.databinding.MeDhscDhjlActivityBinding
import com.garvaria.databinding.MeDhscDhjlItemBinding
import com.garvaria.extensions.showToolbarWithBackBtn

/**
 * 兑换记录
 */
class DHJLActivity : CommonActivity<DHJLViewModel, MeDhscDhjlActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DHJLActivity::class.java))
        }
    }

    override fun createViewBinding() = MeDhscDhjlActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mViewModel.pageLoadHelper.bindView(
            this, mBinding.viewLoad, mBinding.recycler, mBinding.smartRefresh, "暂无兑换记录"
        ) { showToast(it) }
        mViewModel.pageLoadHelper.dataLiveData.observe(this) {
            mBinding.recycler.adapter = DHJLAdapter(it ?: listOf())
        }
    }

    class DHJLViewHolder(val binding: MeDhscDhjlItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DHJLAdapter(val list: List<DHJLItemBean>) : RecyclerView.Adapter<DHJLViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DHJLViewHolder {
            return DHJLViewHolder(MeDhscDhjlItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: DHJLViewHolder, position: Int) {
            val bean = list[position]
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tvName.text = bean.commodityName
            // The quantity gets an "x" prefix: dealNum 3 shows as "x3".
            holder.binding.tvSl.text = "x${bean.dealNum}"
            // Only dealStatus 0 shows as waiting to ship; any other value shows as shipped.
            holder.binding.tvZt.text = if (bean.dealStatus == 0) "待发货" else "已发货"
            // The address row is hidden when the address is null or empty; its text is still
            // assigned either way.
            holder.binding.tvDz.visibility = if (bean.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.tvDz.text = bean.address
        }
    }
}
