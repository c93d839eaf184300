/*
 * Shows a screen whose list comes from the view model: a header card with three coin strings, then
 * one row per record in the data's commodity list. LiveData from DHSCViewModel feeds
 * DHSCController.setData, which rebuilds the Epoxy models. Status changes go through bindView to
 * switch the load view and refresh layout. Tapping a row opens QRDHActivityStarter for a result
 * and passes it the coin value parsed from the data. Row image taps open an image viewer, and the
 * menu action opens DHJLActivity.
 */
package com.garvaria.activities.me.jfsc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.ShowImageActivityStarter
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DHSCDataBean
import com.garvaria.data.remote.mode.DHSCItem
import com.garvaria.databinding.MeDhscActivityBinding
import com.garvaria.databinding.MeDhscItemBinding
import com.garvaria.databinding.MeDhscItemTopBinding
import com.garvaria.extensions.px
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.majiajie.abase.core.setStatusBarColor

class DHSCActivity : CommonActivity<DHSCViewModel, MeDhscActivityBinding>() {
    companion object {
        /**
         * Only needs a Context, because the Intent carries no extras and the screen gets all of
         * its content from the view model.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DHSCActivity::class.java))
        }
    }

    override fun createViewBinding() = MeDhscActivityBinding.inflate(layoutInflater)

    /**
     * One controller per activity, kept for the activity's lifetime and attached to the recycler
     * in onCreate.
     */
    private val mController = DHSCController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps the low
        // 32 bits, which gives the negative Int form of the same ARGB value.
        setStatusBarColor(0xFFFF8A7B.toInt())
        showToolbarWithBackBtn(mBinding.toolbar)

        mBinding.recycler.setController(mController)
        // Retry from the load view calls loadData, and the refresh layout's load-more gesture
        // calls loadMore. Both results arrive through the data observer below.
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore() }

        // Each new value replaces the controller's data, which rebuilds every model and lets Epoxy
        // diff the new list against the previous build by id and equals.
        mViewModel.data.observe(this) {
            mController.setData(it)
        }
        // A null wrapper or a null status is skipped, so the views stay as they are. A missing
        // error message is passed as an empty string. The same refresh layout serves as both the
        // swipe container and the content layout.
        mViewModel.status.observe(this) {
            it?.status?.bindView(
                viewLoad = mBinding.viewLoad,
                swipeRefresh = mBinding.smartRefresh,
                contentLayout = mBinding.smartRefresh,
                showMessage = { msg -> showToast(msg) },
                errorMessage = it.error?.message ?: "",
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.me_dhsc, menu)
        return true
    }

    /**
     * Other item ids, including the toolbar's back button, fall through to the super call, and its
     * result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_dhjl -> {
                DHJLActivity.startActivity(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the exchange confirmation's RESULT_OK reloads from the first page; cancelled or other
        // results keep the current list.
        if (resultCode == Activity.RESULT_OK && requestCode == QRDHActivityStarter.REQUEST_CODE) {
            mViewModel.loadData()
        }
    }

    inner class DHSCController : TypedEpoxyController<DHSCDataBean>() {
        /**
         * Null data returns before any model is added, so the list is built empty.
         */
        override fun buildModels(data: DHSCDataBean?) {
            @Suppress("IfThenToSafeAccess")
            if (data == null) return

            // The header uses the fixed id "top" and rows use info.id; Epoxy matches models across
            // builds by these ids. Null coin fields are shown as empty strings because the
            // header's attributes are non-null lateinit Strings.
            `DHSCActivity$ItemTopModel_`()
                .id("top")
                .textBYSY(data.usedCoin ?: "")
                .textBYXZ(data.newAddCoin ?: "")
                .textKYJB(data.coin ?: "")
                .addTo(this@DHSCController)

            data.commodityInfoList.records.forEach { info ->
                `DHSCActivity$ItemModel_`()
                    .id(info.id)
                    .info(info)
                    .dhClickListener {
                        // The coin string is parsed only when the row is tapped, using the data of
                        // the build that created this lambda. "120" gives 120, while null, "" or
                        // "12.5" give 0.
                        val coin = data.coin?.toIntOrNull() ?: 0
                        QRDHActivityStarter.startActivityForResult(this@DHSCActivity, info, coin)
                    }
                    .imageClickListener {
                        // An empty icon list shows a toast instead of opening the viewer.
                        // Otherwise the list is copied into an ArrayList and passed along with its
                        // first entry.
                        if (it.isNotEmpty()) {
                            val list = ArrayList(it)
                            ShowImageActivityStarter.startActivity(
                                this@DHSCActivity,
                                list,
                                it.first())
                        } else {
                            showToast("没有图片可展示！")
                        }
                    }
                    .addTo(this)
            }
        }
    }

    @EpoxyModelClass
    abstract class ItemTopModel : EpoxyModelWithHolder<ItemTopModel.ItemTopViewHolder>() {

        @EpoxyAttribute
        lateinit var textKYJB: String

        @EpoxyAttribute
        lateinit var textBYXZ: String

        @EpoxyAttribute
        lateinit var textBYSY: String

        override fun bind(holder: ItemTopViewHolder) {
            holder.binding.tvKyjb.text = textKYJB
            holder.binding.tvByxz.text = textBYXZ
            holder.binding.tvBysy.text = textBYSY

            // The corner size comes from the system display density, at 6 times the density; for
            // example, density 3.0 gives 18 px. A new drawable is built on every bind.
            val shapeModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(Resources.getSystem().displayMetrics.density * 6f)
                .build()
            val shapeDrawable = MaterialShapeDrawable(shapeModel)
            shapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
            // Compatibility mode ALWAYS makes the drawable draw its own shadow, using the given
            // shadow color and elevation, instead of relying on the platform's view elevation.
            shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            shapeDrawable.setShadowColor(0xFFE1E7FB.toInt())
            shapeDrawable.elevation = 8f.px

            holder.binding.card.background = shapeDrawable
        }

        override fun getDefaultLayout() = R.layout.me_dhsc_item_top

        /**
         * bindView runs once for each new holder. The binding is then kept and reused for every
         * later bind of that view.
         */
        class ItemTopViewHolder : EpoxyHolder() {
            lateinit var itemView: View
            lateinit var binding: MeDhscItemTopBinding

            override fun bindView(itemView: View) {
                this.itemView = itemView
                binding = MeDhscItemTopBinding.bind(this.itemView)
            }
        }
    }

    @EpoxyModelClass
    abstract class ItemModel : EpoxyModelWithHolder<ItemModel.ItemViewHolder>() {

        @EpoxyAttribute
        lateinit var info: DHSCItem

        @EpoxyAttribute
        lateinit var dhClickListener: () -> Unit

        @EpoxyAttribute
        lateinit var imageClickListener: (List<String>) -> Unit

        override fun bind(holder: ItemViewHolder) {
            // Only the first icon is shown, and an empty list passes null. The coin text is built
            // with a string template, so it shows the value's toString.
            holder.binding.img.setImageURI(info.iconList.firstOrNull())
            holder.binding.tvName.text = info.commodityName ?: ""
            holder.binding.tvJb.text = "${info.coin}金币"

            // The listeners are set again on every bind, so a recycled view calls the lambdas of
            // whichever model is now bound to it.
            holder.itemView.setOnSingleClickListener { dhClickListener() }
            holder.binding.img.setOnSingleClickListener { imageClickListener(info.iconList) }
        }

        override fun getDefaultLayout() = R.layout.me_dhsc_item

        class ItemViewHolder : EpoxyHolder() {
            lateinit var itemView: View
            lateinit var binding: MeDhscItemBinding

            override fun bindView(itemView: View) {
                this.itemView = itemView
                binding = MeDhscItemBinding.bind(this.itemView)
            }
        }
    }
}
