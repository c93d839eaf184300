/*
 * Lists the user's upload records and opens a detail screen for the one tapped. Each state from
 * the view model's data is passed to bindView with the load view, the recycler and an empty-list
 * message, and its callback installs an adapter over the delivered list. The load view's listener
 * calls loadData again, so a retry reruns the whole request.
 */
package com.garvaria.activities.me.scjl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.UploadRecordBean
import com.garvaria.databinding.MeScjlActivityBinding
import com.garvaria.databinding.MeScjlItemBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn

class SCJLActivity : CommonActivity<SCJLViewModel, MeScjlActivityBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because the list comes entirely from the view model.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SCJLActivity::class.java))
        }
    }

    override fun createViewBinding() = MeScjlActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        mViewModel.data.observe(this) {
            // A null state is ignored, so nothing is bound until the view model posts one.
            it ?: return@observe
            it.bindView(
                mBinding.viewLoad, mBinding.recycler, "暂无上传记录"
            ) {
                // A new adapter is set for every delivered list instead of the old one being
                // updated.
                mBinding.recycler.adapter = SCHLAdapter(it)
            }
        }
    }

    class SCJLItemViewHolder private constructor(val binding: MeScjlItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun newInstance(parent: ViewGroup): SCJLItemViewHolder {
                return SCJLItemViewHolder(
                    MeScjlItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    inner class SCHLAdapter(val list: List<UploadRecordBean>) :
        RecyclerView.Adapter<SCJLItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SCJLItemViewHolder {
            return SCJLItemViewHolder.newInstance(parent)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: SCJLItemViewHolder, position: Int) {
            val bean = list[position]
            // Only one of the two image views is visible. When isZW is set, imgZw shows and img is
            // hidden; otherwise img shows the icon.
            holder.binding.img.visibility = if (bean.isZW) View.GONE else View.VISIBLE
            holder.binding.imgZw.visibility = if (bean.isZW) View.VISIBLE else View.GONE
            holder.binding.img.setImageURI(bean.icon)
            holder.binding.tvName.text = bean.title
            // When checkStatus is false, the pending label shows whatever checkResult holds. Only
            // when checkStatus is true does checkResult choose between the passed and failed
            // labels.
            holder.binding.tvZt.text = if (bean.checkStatus) {
                if (bean.checkResult) "审核通过" else "审核未通过"
            } else {
                "待审核"
            }
            holder.binding.tvType.text = bean.label
            holder.binding.tvDate.text = bean.createTime

            holder.itemView.setOnSingleClickListener {
                // The item is read at the holder's position when the click happens, not at the
                // position captured during binding.
                val item = list[holder.layoutPosition]
                // Document records open the document detail screen with their id and type. All
                // other records open the web detail screen, which also receives the title.
                if (item.isDoc) {
                    DocUploadInfoActivityStarter.startActivity(
                        this@SCJLActivity, item.id, item.type
                    )
                } else {
                    WebUploadInfoActivityStarter.startActivity(
                        this@SCJLActivity, item.id, item.type, item.title
                    )
                }
            }
        }
    }
}
