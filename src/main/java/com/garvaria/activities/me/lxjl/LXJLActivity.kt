/*
 * Shows a paged exercise-statistics screen. The view model publishes an ExerciseStaBean, and the
 * inner Epoxy controller turns it into one summary model followed by one row per record. Pulling
 * up on the refresh layout asks for the next page, and the load view's listener restarts from the
 * first load. Each load status goes through bindView, with errors shown as toasts. The subject
 * button opens an attached popup, and the chosen subject goes back to the view model.
 */
package com.garvaria.activities.me.lxjl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.xx.lxjg.LXJGActivityStarter
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.ExerciseStaBean
import com.garvaria.databinding.MeLxjlActivityBinding
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.lxj.xpopup.XPopup

class LXJLActivity : CommonActivity<LXJLViewModel, MeLxjlActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LXJLActivity::class.java))
        }
    }

    override fun createViewBinding(): MeLxjlActivityBinding {
        return MeLxjlActivityBinding.inflate(layoutInflater)
    }

    /**
     * The controller is an inner class so item clicks can start the next screen from this
     * activity. Every data emission rebuilds its models.
     */
    private val mController = LXJLController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.toolbar)

        mBinding.recycler.setController(mController)

        mBinding.btnSelectSubject.setOnSingleClickListener {
            showSelectSubjectDialog()
        }


        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }

        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore() }

        mViewModel.data.observe(this) {
            mController.setData(it)
        }

        // A null status bean is ignored, and a missing error message becomes an empty string
        // before bindView.
        mViewModel.loadDataStatus.observe(this) {
            (it?.status ?: return@observe).bindView(
                mBinding.viewLoad, mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { msg ->
                showToast(msg)
            }
        }

        mViewModel.subject.observe(this) {
            mBinding.btnSelectSubject.text = it.name
        }

    }

    inner class LXJLController : TypedEpoxyController<ExerciseStaBean>() {
        override fun buildModels(data: ExerciseStaBean?) {
            data ?: return

            // The fixed id keeps the summary block's identity across rebuilds, for example after
            // each appended page.
            LxjlTopModel_()
                .id("top")
                .sum(data.allSum)
                .rightNumber(data.rightNumSum)
                .time(data.useTimeSum)
                .chartData(data.timeIntervalVOS)
                .addTo(this)

            // Ids come from list position, so item0 always refers to the first record. A null
            // record list yields only the summary model.
            data.exerciseRecordVOS?.records?.forEachIndexed { index, bean ->
                LxjlModel_()
                    .id("item$index")
                    .info(bean)
                    .clickListener { _ ->
                        LXJGActivityStarter.startActivity(this@LXJLActivity, null, bean.exerciseId.toString())
                    }
                    .addTo(this)
            }
        }
    }

    private fun showSelectSubjectDialog() {
        // Subjects not loaded yet: request them instead of showing the popup
        val list = mViewModel.subjectList ?: run {
            mViewModel.loadSubjectList()
            return
        }

        // Index 0 of the popup is a locally built entry with an empty code, so the other positions
        // are offset by one: picking i = 2 selects list[1].
        XPopup.Builder(this)
            .atView(mBinding.btnSelectSubject)
            .isDestroyOnDismiss(true)
            .offsetX(16.getPx())
            .hasShadowBg(false)
            .asAttachList(
                arrayOf("全部科目", *list.map { it.name }.toTypedArray()),
                null
            ) { i: Int, _: String ->
                val subject = if (i == 0) CodeName("", "全部科目")
                else list[i - 1]
                mViewModel.setSubject(subject)
            }
            .show()
    }
}
