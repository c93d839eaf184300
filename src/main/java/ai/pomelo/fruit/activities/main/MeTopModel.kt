/*
 * An Epoxy model for a user header row. bind() wires the edit and login buttons to callback
 * lambdas, then shows either the login button alone or the login layout filled from userEntity.
 * The holder's bindView must run before bind, because bind reads the binding it sets.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageDItemTopBinding
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.extensions.setOnSingleClickListener

abstract class MeTopModel : EpoxyModelWithHolder<MeTopModel.MeTopViewHolder>() {
    /**
     * These lambdas are lateinit, so each must be assigned before its button is clicked; invoking
     * an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var editUser: () -> Unit
    lateinit var flzx: () -> Unit
    lateinit var loginEvent: () -> Unit
    lateinit var shareAPP: () -> Unit
    lateinit var goToVipInfo: () -> Unit

    @EpoxyAttribute
    var userEntity: UserEntity? = null

    override fun getDefaultLayout() = R.layout.main_page_d_item_top
    override fun bind(holder: MeTopViewHolder) {
        holder.binding.btnEdt.setOnSingleClickListener {
            editUser.invoke()
        }
        holder.binding.btnLogin.setOnSingleClickListener {
            loginEvent.invoke()
        }
        if (userEntity == null) {
            holder.binding.btnLogin.visibility = View.VISIBLE
            holder.binding.layoutLogin.visibility = View.GONE
        } else {
            holder.binding.btnLogin.visibility = View.GONE
            holder.binding.layoutLogin.visibility = View.VISIBLE

            // phoneNumber is used only when name is null; an empty name still shows as empty.
            holder.binding.tvUserName.text = userEntity?.name ?: userEntity?.phoneNumber
            val grade = userEntity?.grade ?: ""
            val school = userEntity?.school ?: ""
            // For example, grade "G3" with school "North" gives "G3|North", while grade "G3" with
            // an empty school gives just "G3", with no separator.
            holder.binding.tvUserInfo.text = if (school.isNotBlank() && grade.isNotBlank()) {
                "$grade|$school"
            } else {
                "$grade$school"
            }
            // A vipLevel that doesn't parse as an integer becomes null here.
            val vipLevel = userEntity?.vipLevel?.toIntOrNull()
            holder.binding.imgUser.setData(url = userEntity?.url, vipLevel)
        }
    }


    class MeTopViewHolder : EpoxyHolder() {
        lateinit var binding: MainPageDItemTopBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageDItemTopBinding.bind(itemView)
        }
    }
}
