/*
 * Shows a banner, a row of subject tabs over a pager of per-subject list pages, and a button that
 * slides in from the right edge. The subject list from the view model rebuilds both the tabs and
 * the pager pages, and because swiping is turned off, only tab selection changes the page. The
 * load status switches between the loading view and the content, and the loading view's listener
 * reloads the subjects. User info from the activity-scoped MainViewModel is copied into this
 * fragment's view model. The first tap on the button only slides it fully into view; a tap while
 * it is shown opens QBKC with the current page's edition, grade and subject codes.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageBFragmentBinding

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider

import com.garvaria.BaseAPP
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.xx.qbkc.QBKCActivityStarter
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.bindView
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.NorPageAdapter
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout

class PageBFragment : CommonFragment<PageBViewModel, MainPageBFragmentBinding>() {
    private lateinit var mMainViewModel: MainViewModel

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPageBFragmentBinding {
        return MainPageBFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //keep the viewpager from swiping
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this is the same instance its other fragments get; it needs
        // mActivity to be non-null at this point.
        mMainViewModel = ViewModelProvider(
            mActivity!!,
            (mActivity!!.application as BaseAPP).viewModelFactory
        )[MainViewModel::class.java]

        mBinding.viewLoad.setListener {
            mViewModel.loadSubjectData()
        }

        mViewModel.bannerData.observe(viewLifecycleOwner){
            // Only the first banner is used; a null or empty list leaves the banner as it was.
            it?.firstOrNull()?.let { bean ->
                mBinding.imgBanner.setImageURI(bean.url)
                mBinding.imgBanner.setOnSingleClickListener {
                    // A blank target means the click does nothing.
                    if (bean.skipUrl.isNullOrBlank()) return@setOnSingleClickListener
                    WebActivityStarter.startActivity(this@PageBFragment, bean.skipUrl!!)
                }
            }
        }

        mViewModel.subjectList.observe(viewLifecycleOwner) {
            // A null list is ignored, so the tabs and pages already built stay in place.
            if (it != null) {
                refreshUI(it)
            }
        }
        mViewModel.loadSubjectListStatus.observe(viewLifecycleOwner) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.layoutContent,
                errorMessage = it.error?.message ?: "",
                noDataHint = "当前没有科目信息！",
                showMessage = { msg ->
                    showToast(msg)
                }
            )
        }
        mMainViewModel.userInfo.observe(viewLifecycleOwner) {
            mViewModel.hasUser = it != null
            mViewModel.isVip = it?.isVip ?: false
        }

        mBinding.btnQbkc.setOnSingleClickListener {
            // While the button is mostly hidden, a tap only reveals it and does not navigate.
            if (mViewModel.showFloatButton.value == true) {
                // Each code falls back to an empty string when the view model has no value for the
                // current page.
                QBKCActivityStarter.startActivity(
                    this,
                    mViewModel.getPageEdition(mBinding.viewPager.currentItem)?.code
                        ?: "",
                    mViewModel.getPageGrade(mBinding.viewPager.currentItem)?.code
                        ?: "",
                    mViewModel.getPageSubject(mBinding.viewPager.currentItem)?.code
                        ?: "",
                )
            } else {
                mViewModel.setShowFloatButton(true)
            }
        }
        mViewModel.showFloatButton.observe(viewLifecycleOwner) {
            // The hidden offset depends on the measured width, which is 0 before layout, so the
            // animation waits until just before the first draw.
            if (mBinding.btnQbkc.measuredWidth > 0) {
                showFloatBtn(it)
            } else {
                mBinding.btnQbkc.doOnPreDraw { _ -> showFloatBtn(it) }
            }
        }
    }

    fun showFloatBtn(show: Boolean) {
        val buttonWidth = mBinding.btnQbkc.measuredWidth.toFloat()
        val x = if (show) {
            0.0f
        } else {
            // Hidden means shifted right by width minus 32dp, so 32dp stays visible; for example,
            // a 300px button at density 2 moves 236px and leaves 64px showing.
            buttonWidth - 32f * Resources.getSystem().displayMetrics.density
        }
        // Starting from the current translationX lets an interrupted slide carry on from wherever
        // it stopped.
        ObjectAnimator.ofFloat(
            mBinding.btnQbkc,
            View.TRANSLATION_X,
            mBinding.btnQbkc.translationX,
            x,
        ).apply {
            interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            duration = 400
        }.start()
    }

    private fun refreshUI(list: List<CodeName>) {
        // Each page is a factory lambda for its index, so the adapter builds fragments on demand
        // and tab i matches page i.
        val listFrag = list.indices.map { i ->
            { PageBListFragmentStarter.newInstance(i) }
        }
        mBinding.tabLayout.apply {
            // The old listener is removed first, so removing and re-adding tabs does not move the
            // pager.
            clearOnTabSelectedListeners()
            removeAllTabs()
            list.map { subject ->
                addTab(newTab().setText(subject.name))
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Jumps straight to the page, without a smooth scroll.
                    mBinding.viewPager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
        // A new adapter replaces every page each time the subject list changes.
        mBinding.viewPager.adapter = NorPageAdapter(this, listFrag)
    }
}
