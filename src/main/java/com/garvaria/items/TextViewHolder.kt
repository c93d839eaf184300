/*
 * Wraps an inflated text-row view binding in a RecyclerView holder; newInstance inflates against
 * the parent without attaching, leaving attachment to the RecyclerView.
 */
package com.garvaria.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.databinding.LayoutItemTextBinding

class TextViewHolder private constructor(val binding: LayoutItemTextBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup): TextViewHolder {
            return TextViewHolder(LayoutItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
