/*
 * Renders a row of tabs on a white card with rounded, shadowed top corners, one tab per entry in
 * titles, and reports the user's tab picks by index. Epoxy calls bindView to attach the view
 * binding. bind then rebuilds every tab, preselects selectIndex and only then attaches the
 * listener that forwards to tabClickListener. titles and tabClickListener must be set before bind,
 * or the lateinit read throws.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageANewItemTablayoutBinding
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garvaria.data.bean.CodeName
import com.garvaria.extensions.px
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout

abstract class MainPageATabsModel : EpoxyModelWithHolder<MainPageATabsModel.MainPageATabsViewHolder>() {


    lateinit var titles:List<CodeName>

    lateinit var tabClickListener: (index: Int) -> Unit
    var selectIndex = 0

    override fun bind(holder: MainPageATabsViewHolder) {

        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(6f.px).setTopRightCornerSize(6f.px).build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
        materialShapeDrawable.shadowCompatibilityMode =
            MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        materialShapeDrawable.setShadowColor(
            ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary))
        materialShapeDrawable.elevation = 4f.px

        holder.binding.tabLayout.background = materialShapeDrawable

        // Drops the listener from an earlier bind, so rebuilding and reselecting tabs on a reused
        // view does not call a stale callback or stack up listeners.
        holder.binding.tabLayout.clearOnTabSelectedListeners()

        holder.binding.tabLayout.removeAllTabs()

        for (title in titles) {
            val tab = holder.binding.tabLayout.newTab()
            tab.text = title.name
            holder.binding.tabLayout.addTab(tab)
        }

        // Runs before the listener is attached, so this selection never reaches tabClickListener;
        // with three titles and selectIndex 1, the second tab shows as selected silently.
        holder.binding.tabLayout.selectTab(holder.binding.tabLayout.getTabAt(selectIndex))

        holder.binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                    // The position is zero-based and lines up with the index into titles.
                    tabClickListener.invoke(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
    }

    override fun getDefaultLayout() = R.layout.main_page_a_new_item_tablayout

    class MainPageATabsViewHolder : EpoxyHolder() {
        lateinit var binding: MainPageANewItemTablayoutBinding
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = MainPageANewItemTablayoutBinding.bind(itemView)
        }

    }
}
