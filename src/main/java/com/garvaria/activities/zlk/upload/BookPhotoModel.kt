/*
 * Epoxy model for one chosen photo cell. Bind loads the bean's file path into the image with
 * corner value 6, then sets the project's single-click listener on the clear button to call remove
 * and on the image to call clickPhoto, each with the bound bean.
 */
package com.garvaria.activities.zlk.upload

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.databinding.ZlkUploadBookItemBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader

abstract class BookPhotoModel : EpoxyModelWithHolder<BookPhotoModel.BookPhotoViewHolder>() {

    /**
     * Bean, remove and clickPhoto are all lateinit and must be set before bind, or it throws.
     */
    lateinit var bean: ImageUploadBean

    lateinit var remove: (ImageUploadBean) -> Unit

    lateinit var clickPhoto: (ImageUploadBean) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.zlk_upload_book_item
    }

    override fun bind(holder: BookPhotoViewHolder) {
        ImageLoader.loadCenterCropWithCorners(holder.binding.img, 6, bean.file.path)
        // Listeners are set again on every bind, so a recycled holder reports the bean of the
        // model bound last.
        holder.binding.btnClear.setOnSingleClickListener {
            remove(bean)
        }
        holder.binding.img.setOnSingleClickListener {
            clickPhoto(bean)
        }
    }

    class BookPhotoViewHolder : EpoxyHolder() {

        lateinit var itemView: View
        lateinit var binding: ZlkUploadBookItemBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = ZlkUploadBookItemBinding.bind(itemView)
        }
    }
}
