/*
 * Epoxy model for the add-photo cell: it inflates its own layout, binds the view through the
 * holder's generated binding, and forwards taps on the image to clickListener.
 */
package com.garvaria.activities.zlk.upload

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.databinding.ZlkUploadBookItemAddBinding
import com.garvaria.extensions.setOnSingleClickListener

abstract class BookPhotoAddModel : EpoxyModelWithHolder<BookPhotoAddModel.BookPhotoAddViewHolder>() {

    /**
     * Must be assigned before bind runs, because reading an unset lateinit property throws.
     */
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.zlk_upload_book_item_add
    }

    override fun bind(holder: BookPhotoAddViewHolder) {
        holder.binding.img.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    class BookPhotoAddViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: ZlkUploadBookItemAddBinding
        /**
         * Called once per inflated view, so binding stays valid for each later bind.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = ZlkUploadBookItemAddBinding.bind(itemView)
        }
    }
}
