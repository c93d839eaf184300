/*
 * Bottom popup that lets the user pick one edition and one grade from two lists and returns both
 * when the done button is pressed. initData must run before onCreate, because onCreate reads the
 * lateinit data and selection fields it sets. The inner controller rebuilds the whole list from
 * mData after every tap, using the current mEdition and mGrade to mark the checked rows. Taps only
 * change local state; the callback fires once, on done.
 */
package com.garvaria.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.R
import com.garvaria.data.bean.Typed2
import com.garvaria.data.remote.mode.EditionBean
import com.garvaria.data.remote.mode.GradeBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.SelectItemModel_
import com.garvaria.items.SelectTitleModel_
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SelectGradeAndEditionPopup(context: Context) :
    BottomPopupView(context) {

    private lateinit var mRecycler: EpoxyRecyclerView

    private lateinit var mData: Typed2<List<GradeBean>, List<EditionBean>>

    private lateinit var mEdition: EditionBean
    private lateinit var mGrade: GradeBean

    private val mController = GradeAndEditionController()

    private lateinit var mCallback: ((EditionBean, GradeBean) -> Unit)

    private lateinit var mBtnDone: Button

    fun initData(
        data: Typed2<List<GradeBean>, List<EditionBean>>,
        edition: EditionBean,
        grade: GradeBean,
        callback: ((EditionBean, GradeBean) -> Unit)
    ) {
        this.mData = data
        this.mEdition = edition
        this.mGrade = grade
        this.mCallback = callback
    }

    override fun getImplLayoutId() = R.layout.layout_select_grade_and_edition_view

    override fun onCreate() {
        super.onCreate()

        mRecycler = findViewById(R.id.recycler)
        mBtnDone = findViewById(R.id.btn_done)

        mRecycler.setController(mController)

        // Needs mData already set by initData, otherwise the lateinit read throws.
        refreshList()

        mBtnDone.setOnSingleClickListener {
            // Passes the edition first and the grade second, matching the callback's parameter
            // order.
            mCallback(mEdition, mGrade)
            dismiss()
        }
    }

    private fun refreshList() {
        // data1 holds the grades and data2 the editions, yet buildModels renders the editions
        // first.
        mController.setData(mData.data1, mData.data2)
    }

    /**
     * Declared inner so its click handlers can write mEdition and mGrade and call the popup's
     * dismiss.
     */
    inner class GradeAndEditionController :
        Typed2EpoxyController<List<GradeBean>, List<EditionBean>>() {
        override fun buildModels(data1: List<GradeBean>?, data2: List<EditionBean>?) {
            add(SelectTitleModel_().apply {
                id("title_a")
                title("选择版本")
                closeEvent { dismiss() }
            })
            data2?.forEachIndexed { index, bean ->
                add(SelectItemModel_().apply {
                    // The "a" and "b" prefixes keep ids unique across the two lists; for example,
                    // index 0 gives "a0" here and "b0" for grades.
                    id("a$index")
                    name(bean.editionName)
                    // Uses ==, so a row is shown checked only when the stored edition equals that
                    // bean.
                    checked(mEdition == bean)
                    clickListener {
                        mEdition = bean
                        // Rebuilding re-evaluates checked for every row, so the check mark moves
                        // to the tapped item.
                        refreshList()
                    }
                })
            }

            // This second title sets no closeEvent.
            add(SelectTitleModel_().apply {
                id("title_b")
                title("选择年级")
            })
            data1?.forEachIndexed { index, bean ->
                add(SelectItemModel_().apply {
                    id("b$index")
                    name(bean.gradeName)
                    checked(mGrade == bean)
                    clickListener {
                        mGrade = bean
                        refreshList()
                    }
                })
            }
        }
    }
}
