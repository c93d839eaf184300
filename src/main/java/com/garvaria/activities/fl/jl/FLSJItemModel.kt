/*
 * Shows one earnings record as a row: the time, a title and a signed value. The record comes from
 * either a coin record (infoA) or a money record (infoB). The holder caches the view binding so
 * that bind only sets text and color.
 */
package com.garvaria.activities.fl.jl

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.R
import com.garvaria.data.remote.mode.CoinInfoResVOBean
import com.garvaria.data.remote.mode.MoneyInfoResVOBean
import com.garvaria.databinding.FlJlItemBinding

@EpoxyModelClass
abstract class FLSJItemModel : EpoxyModelWithHolder<FLSJItemModel.FLSJItemViewHolder>() {

  @EpoxyAttribute
  var infoA: CoinInfoResVOBean? = null

  @EpoxyAttribute
  var infoB: MoneyInfoResVOBean? = null

  override fun getDefaultLayout(): Int = R.layout.fl_jl_item

  override fun bind(holder: FLSJItemViewHolder) {
    // Each field prefers infoA and falls back to infoB, so a model given only one of the two still
    // fills every view.
    holder.binding.tvTime.text = infoA?.createDate ?: infoB?.createDate
    holder.binding.tvTitle.text = infoA?.detail ?: infoB?.detail
    // The value falls back to "0" when both are missing, which shows as "+0". For example, coin
    // null and money "12.5" gives "12.5".
    val value = infoA?.coin ?: infoB?.money ?: "0"
    // A value without a leading minus gets a "+" prefix: "12.5" becomes "+12.5", while "-3" stays
    // "-3".
    holder.binding.tvValue.text = if (value.startsWith("-")) {
      value
    } else {
      "+${value}"
    }
    // A value containing a minus sign gets the first color. Every other value gets the second.
    if (value.contains("-")) {
      holder.binding.tvValue.setTextColor(0xFF3741CF.toInt())
    } else {
      holder.binding.tvValue.setTextColor(0xFFFF6700.toInt())
    }
  }

  class FLSJItemViewHolder : EpoxyHolder() {
    lateinit var itemView: View
    lateinit var binding: FlJlItemBinding

    override fun bindView(itemView: View) {
      this.itemView = itemView
      // Binding once per holder lets bind reuse the cached views instead of looking them up on
      // every call.
      binding = FlJlItemBinding.bind(itemView)
    }
  }

}
