/*
 * Renders a fixed title row for the curriculum video list. bind sets nothing, so the row shows
 * only what its layout holds, and the holder just keeps the root view.
 */
package com.garvaria.activities.kc.info

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

@EpoxyModelClass
abstract class KCVideoTitleModel : EpoxyModelWithHolder<KCVideoTitleModel.KCVideoTitleViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.kc_video_item_title
    }

    override fun bind(holder: KCVideoTitleViewHolder) {

    }


    class KCVideoTitleViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }


}
