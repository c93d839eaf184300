/*
 * Epoxy model that draws one task row. bind sets the icon and texts, then builds a nested
 * RecyclerView of step markers. Its grid span equals the step count, so all markers sit in one
 * row. A progress bar is drawn under them, and the button only acts while the task is unfinished.
 * A fresh SPProgressAdapter is set on every bind, so markers always match the current task.
 */
package com.garvaria.activities.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.databinding.MainFlItemSpBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

abstract class MainFLItemSPModel : EpoxyModelWithHolder<MainFLItemSPModel.MainFLItemSPViewHolder>() {


    @EpoxyAttribute
    lateinit var task: WealTaskInfosBean

    @EpoxyAttribute
    lateinit var doAction:()->Unit


    override fun getDefaultLayout(): Int {
        return R.layout.main_fl_item_sp
    }

    override fun bind(holder: MainFLItemSPViewHolder) {
        ImageLoader.load(holder.binding.imgIcon,task.taskIcon)
        holder.binding.tvTitle.text = task.taskName
        holder.binding.tvContent.text = task.taskIntro
        // A missing maximum counts as one step and a missing finish count as zero.
        val max = task.videoMaximum?:1
        val finishNum = task.videoFinishNum?:0

        (holder.binding.recyclerSpSeek.layoutManager as GridLayoutManager).spanCount = max

        holder.binding.recyclerSpSeek.adapter = SPProgressAdapter(max,finishNum)

        holder.binding.progressSp.max = 100
        // Points to the middle of the last finished marker's cell. For max 3 and finishNum 2:
        // (100/6)*3 = 50. For finishNum 1 it is 16.67, truncated to 16. Zero and all-done snap to
        // the ends.
        holder.binding.progressSp.progress = if (finishNum ==0)0 else if (finishNum == max)100 else{ ((100f/(max*2))*(finishNum*2-1)).toInt()}

        holder.binding.btnKsp.setOnSingleClickListener {
            // A finished task's button click does nothing.
            if (!task.isFinish){
                doAction.invoke()
            }
        }

    }

    inner class SPProgressAdapter(private val count:Int,private val finishNum:Int):RecyclerView.Adapter<SPSeekViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPSeekViewHolder {
            return SPSeekViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: SPSeekViewHolder, position: Int) {
            // Positions below finishNum show the done icon.
            holder.img.setImageResource(if (position<finishNum)R.drawable.icon_main_fl_seek_done else R.drawable.main_fl_seek)
        }

        override fun getItemCount(): Int {
            return count
        }
    }

    /**
     * The private constructor makes newInstance the only way to build one.
     */
    class SPSeekViewHolder private constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val img: ImageView = itemView.findViewById(R.id.img)

        companion object{
            fun newInstance(parent: ViewGroup): SPSeekViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.main_fl_item_sp_round, parent, false)
                return SPSeekViewHolder(itemView)
            }
        }
    }





    class MainFLItemSPViewHolder : EpoxyHolder() {
        lateinit var binding: MainFlItemSpBinding
        lateinit var itemView: View
        /**
         * Epoxy calls this once per created view. Both fields must be set before bind uses
         * binding.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainFlItemSpBinding.bind(itemView)
        }
    }
}
