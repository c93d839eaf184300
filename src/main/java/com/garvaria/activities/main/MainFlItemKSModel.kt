/*
 * Renders a task card as an Epoxy row, with the task's icon, title, intro and button label, plus a
 * nested horizontal-style list that has one cell per stage taken from task.readTaskInfo. Each
 * stage cell shows its currency icon, its read time in whole minutes and a completion tag. Both
 * attributes must be set before bind runs. The button calls doAction only while the task is
 * unfinished.
 */
package com.garvaria.activities.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.ReadTaskInfoBean
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.databinding.MainFlItemKsBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

@EpoxyModelClass
abstract class MainFlItemKSModel : EpoxyModelWithHolder<MainFlItemKSModel.MainFlItemKSViewHolder>() {

    @EpoxyAttribute
    lateinit var task: WealTaskInfosBean

    /**
     * This field is lateinit, so binding a model whose callback was never set throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var doAction: () -> Unit


    override fun getDefaultLayout(): Int {
        return R.layout.main_fl_item_ks
    }

    override fun bind(holder: MainFlItemKSViewHolder) {
        ImageLoader.load(holder.binding.imgIcon, task.taskIcon)    //  加载icon
        holder.binding.tvTitle.text = task.taskName
        holder.binding.tvContent.text = task.taskIntro

        holder.binding.btnQks.text = task.skipName
        //  分阶段任务列表
        holder.binding.recyclerKsJb.adapter = KSProgressAdapter(task.readTaskInfo)
        // The listener is replaced on each bind, and it reads task.isFinish at click time, so a
        // finished task ignores taps.
        holder.binding.btnQks.setOnSingleClickListener {
            if (!task.isFinish) {
                doAction()
            }
        }
    }

    class MainFlItemKSViewHolder : EpoxyHolder() {
        lateinit var binding: MainFlItemKsBinding
        lateinit var itemView: View

        /**
         * Epoxy calls this once per inflated view, and the binding is kept so that bind can reach
         * the child views.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainFlItemKsBinding.bind(itemView)
        }
    }

    /**
     * The adapter is declared inner, so each one holds a reference to the model that created it.
     */
    inner class KSProgressAdapter(val list: List<ReadTaskInfoBean>?) :
        RecyclerView.Adapter<KSSeekViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KSSeekViewHolder {
            return KSSeekViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: KSSeekViewHolder, position: Int) {
            val bean = list!![position]
            ImageLoader.load(holder.imgJb, bean.currencyIcon)
            // The value is divided by 60 with integer division, so a readTime of 150 shows 2分钟 and
            // a null shows 0分钟.
            holder.tvTime.text = "${(bean.readTime?.toInt() ?: 0) / 60}分钟"
            holder.tagComplete.isVisible = bean.isFinish
        }

        override fun getItemCount(): Int {
            // A null list gives zero items, so onBindViewHolder is never asked to bind a position.
            return list?.size ?: 0
        }
    }

    /**
     * The constructor is private, so cells are built only through newInstance.
     */
    class KSSeekViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgJb: ImageView = itemView.findViewById(R.id.img_jb)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tagComplete: View = itemView.findViewById(R.id.tag_complete)

        companion object {
            fun newInstance(parent: ViewGroup): KSSeekViewHolder {
                // The cell is inflated with attachToRoot false because RecyclerView attaches the
                // view itself.
                return KSSeekViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_fl_item_ks_jb, parent, false)
                )
            }
        }
    }

}
