/*
 * Epoxy model for the full-width header of the upload grid, holding a name field and two image
 * slots. The name text lives in data, and a TextWatcher copies each edit back so the text survives
 * recycling. Taps on each image and its clear button go to four listener lambdas. bqyFile and
 * fmFile decide what each slot shows and whether its clear button is visible.
 */
package com.garvaria.activities.zlk.upload

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.bean.EpoxyInputTextBean
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.databinding.ZlkUploadBookItemTopBinding
import com.garvaria.extensions.setOnSingleClickListener

abstract class BookUploadTopModel : EpoxyModelWithHolder<BookUploadTopModel.BookUploadTopViewHolder>() {

    lateinit var data: EpoxyInputTextBean

    /**
     * Returning the total span count makes this header fill a whole row in a grid layout.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    lateinit var clickBQYListener: () -> Unit

    lateinit var clickFMListener: () -> Unit

    /**
     * Null means the slot is empty, which hides its clear button in bind.
     */
    var bqyFile: ImageUploadBean? = null

    var fmFile: ImageUploadBean? = null

    lateinit var clearBQYListener: () -> Unit

    lateinit var clearFMListener: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.zlk_upload_book_item_top
    }

    override fun bind(holder: BookUploadTopViewHolder) {
        // A recycled view still holds the watcher from its previous model in tag; removing it
        // first stops setText from writing this model's text into that other model's data.
        if (holder.binding.editName.tag != null && holder.binding.editName.tag is TextWatcher) {
            holder.binding.editName.removeTextChangedListener(holder.binding.editName.tag as TextWatcher)
        }
        // The text is set before the new watcher is attached, so this programmatic change never
        // passes through afterTextChanged.
        holder.binding.editName.setText(data.text)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every edit is stored straight into data, so a later rebind restores what the
                // user typed.
                data.text = s.toString()
            }

        }
        holder.binding.editName.clearFocus()
        // The tag keeps this watcher so that the next bind can find it and remove it.
        holder.binding.editName.tag = textWatcher
        holder.binding.editName.addTextChangedListener(textWatcher)

        holder.binding.imgBqy.setOnSingleClickListener {
            clickBQYListener.invoke()
        }

        holder.binding.imgZm.setOnSingleClickListener {
            clickFMListener.invoke()
        }

        holder.binding.btnBqyClear.setOnSingleClickListener {
            clearBQYListener.invoke()
        }

        holder.binding.btnZmClear.setOnSingleClickListener {
            clearFMListener.invoke()
        }

        // Visibility and image are chosen from the same null check: for example, a null bqyFile
        // gives a GONE clear button and an empty string to setImageURI.
        holder.binding.btnBqyClear.visibility = if (bqyFile == null) View.GONE else View.VISIBLE
        if (bqyFile == null) {
            holder.binding.imgBqy.setImageURI("")
        } else {
            holder.binding.imgBqy.setImageURI(bqyFile?.getUri(), null)
        }
        // Same rule as for the first slot, applied to fmFile and the imgZm views.
        holder.binding.btnZmClear.visibility = if (fmFile == null) View.GONE else View.VISIBLE
        if (fmFile == null) {
            holder.binding.imgZm.setImageURI("")
        } else {
            holder.binding.imgZm.setImageURI(fmFile?.getUri(), null)
        }
    }

    class BookUploadTopViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: ZlkUploadBookItemTopBinding
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = ZlkUploadBookItemTopBinding.bind(itemView)
        }
    }
}
