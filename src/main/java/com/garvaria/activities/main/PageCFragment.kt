/*
 * Shows a two-page area whose pages are switched only by two toggle buttons, which also restyle
 * themselves and the top bar, and a third button that opens WDSCActivity or the login screen
 * depending on login state.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.activities.main.PageCPageAFragment
import ai.pomelo.fruit.activities.main.PageCPageBFragment
import ai.pomelo.fruit.activities.main.PageCViewModel
import ai.pomelo.fruit.databinding.MainPageCFragmentBinding
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.zlk.wdsc.WDSCActivity
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.NorPageAdapter

class PageCFragment: CommonFragment<PageCViewModel, MainPageCFragmentBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MainPageCFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swiping is off so the page can change only through the buttons below, which keeps the
        // buttons' checked state matching the visible page.
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // List order fixes the page indices: PageCPageAFragment is index 0 and PageCPageBFragment
        // is index 1, matching the setCurrentItem calls below.
        mBinding.viewPager.adapter = NorPageAdapter(
            this, listOf(
                ::PageCPageAFragment,
                ::PageCPageBFragment,
            )
        )
        mBinding.btnZl.setOnSingleClickListener {
            // The selected button is drawn at 18sp and the other at 14sp.
            mBinding.btnZl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            mBinding.btnSc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mBinding.btnZl.isChecked = true
            mBinding.btnSc.isChecked = false
            // Passing false jumps straight to the page without a scroll animation.
            mBinding.viewPager.setCurrentItem(0, false)

            mBinding.layoutTop.elevation = 0f
        }
        mBinding.btnSc.setOnSingleClickListener {
            mBinding.btnZl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mBinding.btnSc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            mBinding.btnZl.isChecked = false
            mBinding.btnSc.isChecked = true
            mBinding.viewPager.setCurrentItem(1, false)

            // This is 4 dp turned into pixels with the system display density, for example 4 ×
            // 2.75 = 11 px.
            mBinding.layoutTop.elevation = Resources.getSystem().displayMetrics.density * 4.0f
            // Banner data is reloaded every time the second page is chosen, not only the first
            // time.
            mViewModel.loadBannerData()
        }

        mBinding.btnWdsc.setOnSingleClickListener {
            // A null dataRepository makes this false, so the user goes to login.
            if (dataRepository?.logined() == true)
            {
                WDSCActivity.startActivity(mContext!!)
            }else {
                LoginActivityStarter.startActivity(this, false, true)
            }
        }
    }
}
