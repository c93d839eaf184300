/*
 * A part-shadow popup that lists CodeName filter options as selectable rows, headed by an extra
 * row that clears the filter. initData must run before the popup is created, because onCreate
 * reads the stored list. Tapping any row sends the choice, null for the leading row, to the
 * callback and then dismisses the popup.
 */
package com.garvaria.activities.wk.search

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.R
import com.garvaria.data.bean.CodeName
import com.garvaria.extensions.getDrawbaleWithDefaultBounds
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.SelectItemModelBuilder
import com.garvaria.items.SelectItemModel_
import com.lxj.xpopup.impl.PartShadowPopupView

class SearchFilterPop(context: Context) : PartShadowPopupView(context) {
    private lateinit var mRecycler: EpoxyRecyclerView
    private lateinit var mBtnOpenAll: TextView
    /**
     * Forwards the tapped choice, or null for the leading row, to the caller and then closes the
     * popup.
     */
    private val mController = SearchFilterController {
        callback?.invoke(it)
        dialog.dismiss()
    }

    private var list: List<CodeName>? = null
    private var selected: CodeName? = null
    private var callback: ((CodeName?) -> Unit)? = null
    /**
     * Starts collapsed and flips on each tap of the expand button.
     */
    private var openAll = false

    /**
     * Stores the data only; nothing is rendered until onCreate.
     */
    fun initData(list: List<CodeName>, selected: CodeName?, callback: (CodeName?) -> Unit) {
        this.list = list
        this.selected = selected
        this.callback = callback
    }

    override fun getImplLayoutId() = R.layout.wk_search_filter_pop

    override fun onCreate() {
        mRecycler = findViewById(R.id.recycler)
        mBtnOpenAll = findViewById(R.id.btn_open_all)
        mRecycler.setController(mController)

        // The list is cut at 12 rows. For example, 15 items show the first 12 with the button
        // visible, while exactly 12 show every item and hide the button.
        if (list != null && list!!.size > 12) {
            mController.setData(list!!.subList(0, 12), selected)
            mBtnOpenAll.visibility = View.VISIBLE

            mBtnOpenAll.setOnSingleClickListener {
                openAll = !openAll
                if (openAll) {
                    mBtnOpenAll.text = "收起全部"
                    mController.setData(list, selected)
                    mBtnOpenAll.setCompoundDrawables(
                        null, null,
                        context.getDrawbaleWithDefaultBounds(R.drawable.icon_up_gray),
                        null
                    )
                } else {

                    mController.setData(list!!.subList(0, 12), selected)
                    mBtnOpenAll.text = "展开全部"
                    mBtnOpenAll.setCompoundDrawables(
                        null, null,
                        context.getDrawbaleWithDefaultBounds(R.drawable.icon_down_gray),
                        null
                    )
                }
            }
        } else {
            // A null list renders only the leading row.
            mController.setData(list, selected)

            mBtnOpenAll.visibility = View.GONE
        }
    }

    /**
     * Rebuilds its rows from a list and the current selection each time setData is called.
     */
    class SearchFilterController(
        val callback: (CodeName?) -> Unit
    ) : Typed2EpoxyController<List<CodeName>, CodeName>() {
        override fun buildModels(list: List<CodeName>?, selected: CodeName?) {
            val allModel = SelectItemModel_()
            val allBuilder: SelectItemModelBuilder = allModel
            allBuilder.id("全部")
            // Checked only when there is no current selection, and its click passes null.
            allBuilder.checked(selected == null)
            allBuilder.name("全部")
            allBuilder.clickListener {
                callback.invoke(null)
            }
            add(allModel)

            list?.forEachIndexed { i, codeName ->
                val itemModel = SelectItemModel_()
                val itemBuilder: SelectItemModelBuilder = itemModel
                // Ids come from list position, so the same index maps to the same id in both the
                // collapsed and the expanded list.
                itemBuilder.id(i)
                // Selection is matched with equals against the stored selected value.
                itemBuilder.checked(codeName == selected)
                itemBuilder.name(codeName.name)
                itemBuilder.clickListener {
                    callback.invoke(codeName)
                }
                add(itemModel)
            }
        }
    }
}
