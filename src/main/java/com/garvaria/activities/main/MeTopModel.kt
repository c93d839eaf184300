/*
 * Defines the Epoxy header row of the user page, which shows either a login button or the user's
 * name, details and VIP badge, depending on whether userEntity is null. The host sets userEntity
 * and every callback before binding; bind wires the buttons to those callbacks and then fills the
 * views.
 */
package com.garvaria.activities.main

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.databinding.MainPageDItemTopBinding
import com.garvaria.extensions.setOnSingleClickListener
import android.view.View

abstract class MeTopModel : EpoxyModelWithHolder<MeTopModel.MeTopViewHolder>() {
    class MeTopViewHolder : EpoxyHolder() {
        lateinit var itemView: View

        lateinit var binding: MainPageDItemTopBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageDItemTopBinding.bind(itemView)
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_page_d_item_top
    }

    var userEntity: UserEntity? = null

    /**
     * All five callbacks are lateinit, so tapping a button whose callback was never assigned
     * throws.
     */
    lateinit var loginEvent: () -> Unit

    lateinit var flzx: () -> Unit

    lateinit var editUser: () -> Unit

    lateinit var shareAPP: () -> Unit

    lateinit var goToVipInfo: () -> Unit

    override fun bind(holder: MeTopViewHolder) {
        holder.binding.btnEdt.setOnSingleClickListener {
            editUser()
        }
        holder.binding.btnFxyy.setOnSingleClickListener {
            shareAPP()
        }
        // Without a user, both this button and the VIP button send the tap to loginEvent instead
        // of their own action.
        holder.binding.btnFlzx.setOnSingleClickListener {
            if (userEntity == null) {
                loginEvent()
            } else {
                flzx()
            }
        }
        holder.binding.btnLogin.setOnSingleClickListener {
            loginEvent()
        }
        holder.binding.btnVip.setOnClickListener {
            if (userEntity == null) {
                loginEvent()
            } else {
                goToVipInfo()
            }
        }

        if (userEntity == null) {
            holder.binding.btnLogin.isVisible = true
            holder.binding.layoutLogin.isVisible = false
            holder.binding.tvVip.text = "免费领会员"
        } else {
            holder.binding.btnLogin.isVisible = false
            holder.binding.layoutLogin.isVisible = true
            // Falls back to the phone number when the name is null.
            holder.binding.tvUserName.text = userEntity?.name ?: userEntity?.phoneNumber
            // Missing parts become empty, e.g. grade "3" with no school shows "3|".
            holder.binding.tvUserInfo.text = (userEntity?.grade ?: "") + "|" + (userEntity?.school
                    ?: "")
            // A level that is not an integer string yields null, which hides the level badge
            // below.
            val vipLevel = userEntity?.vipLevel?.toIntOrNull()
            holder.binding.imgUser.setData(userEntity?.url, vipLevel)

            if (vipLevel != null) {
                holder.binding.imgUserLv.isVisible = true
                AppConfig.getVipTagRes(vipLevel)?.let {
                    holder.binding.imgUserLv.setImageResource(
                        it
                    )
                }
            } else {
                holder.binding.imgUserLv.isVisible = false
            }

            holder.binding.tvVip.text = "查看权益"
        }
    }

}
