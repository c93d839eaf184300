/*
 * Bottom popup that lists grades as CodeName rows; tapping a row reports it through the callback
 * and closes the popup straight away, with no done button. initData stores the list, the current
 * selection and the callback, and onCreate hands the list and selection to ClassController.
 */
package com.garvaria.view

import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.R
import com.garvaria.data.bean.CodeName
import com.garvaria.extensions.px
import com.garvaria.items.EmptyModel_
import com.garvaria.items.SelectItemModel_
import com.garvaria.items.SelectTitleModel_
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SelectGradePopup(context: Context) :
    BottomPopupView(context) {

    private lateinit var mRecycler: EpoxyRecyclerView

    private var list: List<CodeName>? = null
    private var selected: CodeName? = null

    /**
     * Built when the popup is constructed, before initData runs, so the lambda reads callback only
     * at tap time; if it is still null, a tap just dismisses.
     */
    private val mController = ClassController { item ->
        callback?.invoke(item)
        dismiss()
    }

    private var callback: ((CodeName) -> Unit)? = null

    fun initData(list: List<CodeName>, selected: CodeName?, callback: ((CodeName) -> Unit)) {
        this.list = list
        this.selected = selected
        this.callback = callback
    }

    override fun getImplLayoutId() = R.layout.layout_select_grade_view

    override fun onCreate() {
        super.onCreate()

        mRecycler = findViewById(R.id.recycler)

        mRecycler.setController(mController)

        mController.setData(list, selected)
    }

    /**
     * Nested rather than inner, so click handling arrives as a constructor parameter instead of
     * through popup state.
     */
    class ClassController(val callback: (CodeName) -> Unit) :
        Typed2EpoxyController<List<CodeName>, CodeName>() {
        override fun buildModels(data1: List<CodeName>?, data2: CodeName?) {
            // A null list builds no models, not even the title.
            data1 ?: return
            add(SelectTitleModel_().apply {
                id("title_a")
                title("选择年级")
            })
            data1.forEachIndexed { index, s ->
                add(SelectItemModel_().apply {
                    id(index)
                    name(s.name)
                    // A null selection matches no row, so nothing appears checked.
                    checked(s == data2)
                    clickListener {
                        callback(s)
                    }
                })
            }
            // Adds a 16.px spacer after the last item.
            add(EmptyModel_().apply {
                id("empty")
                height(16.px)
            })
        }
    }
}
