/*
 * Epoxy model for a static divider row. It inflates kc_video_item_divider and binds no data; the
 * holder only keeps the root view.
 */
package com.garvaria.activities.kc.info

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R

@EpoxyModelClass(layout = R.layout.kc_video_item_divider)
abstract class KCVideoDividerModel : EpoxyModelWithHolder<KCVideoDividerModel.KCVideoDividerViewHolder>() {

    /**
     * Returns the same layout as the annotation, so both paths inflate the divider.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.kc_video_item_divider
    }

    /**
     * Left empty because the divider has no attributes to show.
     */
    override fun bind(holder: KCVideoDividerViewHolder) {

    }

    class KCVideoDividerViewHolder: EpoxyHolder() {
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
