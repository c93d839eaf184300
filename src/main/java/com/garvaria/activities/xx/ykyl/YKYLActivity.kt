/*
 * Question-practice screen that pages through the questions for one id, one fragment per question.
 * It has a numbered tab strip and a bottom button that either advances to the next question or
 * submits on the last one. YKYLViewModel owns the data, load state and commit state; this activity
 * only observes them and switches the visible layout, pages and tabs. A successful commit opens
 * the result screen with the returned data and closes this one. Another button opens DAJXPopup
 * with the current question's parse text.
 */
package com.garvaria.activities.xx.ykyl

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.xx.lxjg.LXJGActivityStarter
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.KnowledgeQuestionBean
import com.garvaria.databinding.XxYkylActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.NorPageAdapter
import com.garvaria.helper.NorTabLayoutAdapter
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat

class YKYLActivity : CommonActivity<YKYLViewModel, XxYkylActivityBinding>() {
    private val mStarter: YKYLActivityStarter by lazy { YKYLActivityStarter(this) }

    override fun createViewBinding(): XxYkylActivityBinding {
        return XxYkylActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        val id = mStarter.id
        // The id from the starter is handed to the view model before any observer is registered;
        // the load view's retry listener calls loadData again.
        mViewModel.id = id

        mBinding.viewLoad.setListener { mViewModel.loadData() }

        mBinding.viewPager.apply {
            // Keeps up to four pages on each side of the current one alive, so nearby question
            // fragments are not recreated while paging.
            offscreenPageLimit = 4
        }
        mBinding.btnCkdajx.setOnSingleClickListener {
            mViewModel.data.value?.let { list ->
                list[mBinding.viewPager.currentItem]?.let { data ->
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asCustom(DAJXPopup(this).apply { setBody(data.parse) })
                        .show()
                }
            }
        }
        mBinding.btnDone.setOnSingleClickListener {
            // On the last page it commits; otherwise it jumps without animation and highlights the
            // tab itself. With 5 questions on page 4, 4 + 1 == 5, so it commits.
            if ((mBinding.viewPager.currentItem + 1) == mBinding.viewPager.adapter?.itemCount) {
                mViewModel.commit()
            } else {
                val next = mBinding.viewPager.currentItem + 1
                mBinding.viewPager.setCurrentItem(next, false)
                (mBinding.recyclerTab.adapter as NorTabLayoutAdapter).setSelect(next)
            }
        }
        // The content stays hidden unless the load succeeds, so a stale or partly loaded page is
        // never shown behind the loading or error view.
        mViewModel.loadStatus.observe(this) {
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> {
                    mBinding.viewLoad.showLoad()
                    mBinding.layoutContent.visibility = View.GONE
                }

                SimpleLoadDataStatus.SUCCESS -> {
                    mBinding.viewLoad.done()
                    mBinding.layoutContent.visibility = View.VISIBLE
                }

                SimpleLoadDataStatus.ERROR -> {
                    mBinding.viewLoad.loadError(it.error?.message)
                    mBinding.layoutContent.visibility = View.GONE
                }

                else -> {}
            }
        }
        // Each new list replaces both the pager adapter and the tab adapter.
        mViewModel.data.observe(this) { list ->
            this.initPage(list)
        }
        mViewModel.commitStatus.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("提交中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()
                    LXJGActivityStarter.startActivity(this, it.data, null)
                    finish()
                }

                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    this.showToast(it.error?.message)
                    // LiveData replays its latest value to new observers, so clearing it stops the
                    // same error toast from appearing again; the observer ignores null.
                    mViewModel.commitStatus.value = null
                }

                else -> {}
            }
        }
    }

    /**
     * Each page factory captures only its index; the fragment is created lazily when the pager
     * first needs that page.
     */
    private fun initPage(list: List<KnowledgeQuestionBean>) {
        mBinding.viewPager.apply {
            adapter =
                NorPageAdapter(
                    this@YKYLActivity,
                    list.indices.map { i -> { YKYLPageFragmentStarter.newInstance(i) } }
                )
        }
        val tabAdapter = NorTabLayoutAdapter(
            (1..list.size).map { DecimalFormat("00").format(it) }
        ) { i ->
            mBinding.viewPager.setCurrentItem(i, false)
        }
        mBinding.recyclerTab.apply {
            adapter = tabAdapter
        }
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Updating the highlight on every scroll callback, not only on selection, keeps
                // the tab strip following swipes as well as jumps.
                tabAdapter.setSelect(position)
            }

            override fun onPageSelected(position: Int) {
                // The button label switches to the submit text on the last page and to the
                // next-question text everywhere else, matching the branch the done button takes.
                if ((position + 1) == mBinding.viewPager.adapter?.itemCount) {
                    mBinding.btnDone.text = "提交"
                } else {
                    mBinding.btnDone.text = "下一题"
                }
            }
        })
    }
}
