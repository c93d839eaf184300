/*
 * Shows a tab strip and a pager with one WDSCPageFragmentStarter page per CodeName emitted by the
 * view model's tabData. Each non-null emission goes to bindView together with the load view and
 * the pager. Its block calls refreshPage, which rebuilds the tabs, the tab-selection listener and
 * the pager adapter from the list. Swiping is turned off, so page changes come only from tab
 * selection.
 */
package com.garvaria.activities.zlk.wdsc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.ZlkWdscActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.NorPageAdapter
import com.google.android.material.tabs.TabLayout

class WDSCActivity: CommonActivity<WDSCViewModel, ZlkWdscActivityBinding>(){

    override fun createViewBinding(): ZlkWdscActivityBinding = ZlkWdscActivityBinding.inflate(layoutInflater)

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, WDSCActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(this, mBinding.toolbar)
        mBinding.viewPager.isUserInputEnabled = false
        mViewModel.tabData.observe(this, {
            it ?: return@observe
            it.bindView(
                mBinding.viewLoad,
                mBinding.viewPager
            ){
                refreshPage(it)
            }
        })
    }

    fun refreshPage(list: List<CodeName>){
        // Each page is a factory lambda that captures its index, so the adapter creates the
        // fragment when it needs it. With three tabs, indices 0, 1 and 2 map to fragments for
        // positions 0, 1 and 2.
        val pages = list.indices.map {
            {
                WDSCPageFragmentStarter.newInstance(it)
            }
        }

        // Clearing first keeps repeated refreshes from stacking listeners. Tabs are added before
        // the new listener, so the automatic selection of the first tab does not trigger a page
        // jump.
        mBinding.tabLayout.clearOnTabSelectedListeners()
        mBinding.tabLayout.removeAllTabs()
        list.forEach {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(it.name)
            )
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position equals the page index because tabs and pages are built from the
                // same list in the same order. Passing false jumps to the page without animation.
                mBinding.viewPager.setCurrentItem(tab.position, false)
            }

        })

        mBinding.viewPager.adapter = NorPageAdapter(this, pages)
    }
}
