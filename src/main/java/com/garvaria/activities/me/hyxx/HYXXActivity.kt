/*
 * Shows the user's membership screen: name, avatar, VIP status text, a pay or renew button, a
 * six-row level list and a growth-point progress panel. Two LiveData streams from the view model
 * drive it. User info rebuilds the header and the level list. The growth-point result fills the
 * progress panel, reusing the avatar url of whichever user is loaded at that moment. The level
 * list marks the user's own level by swapping in a colored icon, and the button starts another
 * screen for a result.
 */
package com.garvaria.activities.me.hyxx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.hycz.HYCZActivityStarter
import com.garvaria.databinding.MeHyxxActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.view.VipImageView
import me.majiajie.abase.core.toString

class HYXXActivity : CommonActivity<HYXXViewModel, MeHyxxActivityBinding>() {

    override fun createViewBinding(): MeHyxxActivityBinding =
        MeHyxxActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.btnPay.setOnSingleClickListener {
            HYCZActivityStarter.startActivityForResult(this)
        }
        mViewModel.userInfo.observe(this) {
            // Null user emissions are ignored, so the previous header stays in place.
            it ?: return@observe
            mBinding.tvUserName.text = it.userName
            // A new adapter is built on every user emission so the highlighted row follows the
            // latest level; a non-numeric vipLevel becomes null and highlights no row.
            mBinding.recycler.adapter = LVAdapter(it.url, it.vipLevel?.toIntOrNull())
            val url = it.url
            if (it.isVip) {
                val vipLevel = it.vipLevel?.toIntOrNull()
                mBinding.imgUser.setData(url, vipLevel)
                // The level badge is set only when AppConfig has a tag drawable for this level.
                AppConfig.getVipTagRes(vipLevel)?.also {
                    mBinding.imgUserLv.isVisible = true
                    mBinding.imgUserLv.setImageResource(it)
                }
                mBinding.btnPay.text = "立即续费"
                // A missing lastDate leaves the text ending right after the prefix.
                mBinding.tvUserInfo.text = "VIP会员至${it.lastDate?.toString("yyyy-MM-dd") ?: ""}"
            } else {
                mBinding.imgUserLv.isVisible = false
                mBinding.imgUser.setData(url, null)
                mBinding.tvUserInfo.text = "加入会员享各种精彩课程"
                mBinding.btnPay.text = "开通会员"
            }
        }
        mViewModel.vipGrowPoint.observe(this) {
            // A null result hides the whole progress panel before the early return.
            mBinding.layoutLvProgress.isVisible = it != null
            if (it == null) return@observe
            AppConfig.getVipTagRes(it.currLevel)?.also {
                mBinding.imgLvNow.setImageResource(it)
            }
            AppConfig.getVipTagRes(it.nextLevel)?.also {
                mBinding.imgLvNext.setImageResource(it)
            }
            // The url is read from the current user value rather than observed, so it is null if
            // user info has not arrived yet.
            mBinding.imgVipNow.setData(mViewModel.userInfo.value?.url, it.currLevel)
            mBinding.imgVipNext.setData(mViewModel.userInfo.value?.url, it.nextLevel)
            mBinding.progress.progress = (it.currGrowPoint / (it.currGrowPoint + it.resGrowPoint) * 100).toInt()
            mBinding.tvLvNumber.text = "当前成长值${it.currGrowPoint}"
            mBinding.tvLvText.text = "还需${it.resGrowPoint}点成长值升级，升级后为V${it.nextLevel}"
        }
    }

    class LVAdapter(
        private val url: String?,
        private val lv: Int?
    ) : RecyclerView.Adapter<LVViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LVViewHolder =
            LVViewHolder.newInstance(parent)

        override fun onBindViewHolder(
            holder: LVViewHolder,
            position: Int
        ) {
            // Rows map to levels 1 through 6, with position 0 as level 1.
            holder.imgVip.setData(url, position + 1)
            // Example: with lv 3, position 2 gets icon_lv3_color and the other five rows get plain
            // icons; with lv null every row is plain.
            holder.imgLv.setImageResource(
                if (lv == null || lv != (position + 1))
                    LV_ICON[position]
                else LV_ICON_COLOE[position]
            )
        }

        /**
         * The row count follows LV_ICON, so LV_ICON_COLOE must be at least as long or binding
         * throws an index error.
         */
        override fun getItemCount(): Int = LV_ICON.size
    }

    class LVViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup): LVViewHolder {
                return LVViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.me_hyxx_item, parent, false)
                )
            }
        }

        /**
         * The lazy lookup runs findViewById once per holder, on first access.
         */
        val imgVip by lazy { itemView.findViewById<VipImageView>(R.id.img_vip) }
        val imgLv by lazy { itemView.findViewById<ImageView>(R.id.img_lv) }
    }

    companion object {
        /**
         * Plain launch with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, HYXXActivity::class.java))
        }

        private val LV_ICON = arrayOf(
            R.drawable.icon_lv1,
            R.drawable.icon_lv2,
            R.drawable.icon_lv3,
            R.drawable.icon_lv4,
            R.drawable.icon_lv5,
            R.drawable.icon_lv6
        )

        // Highlighted icons, shown for the user's own level
        private val LV_ICON_COLOE = arrayOf(
            R.drawable.icon_lv1_color,
            R.drawable.icon_lv2_color,
            R.drawable.icon_lv3_color,
            R.drawable.icon_lv4_color,
            R.drawable.icon_lv5_color,
            R.drawable.icon_lv6_color
        )
    }

    /**
     * Only delegates to super; nothing in this class reacts to the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
