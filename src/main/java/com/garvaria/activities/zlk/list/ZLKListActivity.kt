/*
 * Shows a tabbed list for one type taken from the starter: the view model loads the tab titles,
 * its load status drives the loading view, and each title list that arrives rebuilds the tabs and
 * pager pages. The loading view's listener asks for the titles again, and the toolbar search item
 * opens a search screen for the same type. The pager can't be swiped, so pages change only through
 * tab selection.
 */
package com.garvaria.activities.zlk.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.ZlkListActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.NorPageAdapter
import com.google.android.material.tabs.TabLayout

class ZLKListActivity :
    CommonActivity<ZLKViewModel, ZlkListActivityBinding>() {

    private val mStarter by lazy { ZLKListActivityStarter(this) }

    override fun createViewBinding() = ZlkListActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Swiping is off, so the tab listener in refreshUI is the only way to move between pages.
        mBinding.viewPager.isUserInputEnabled = false
        title = mStarter.type.title
        // The type must reach the view model before the observers below are attached and before a
        // retry reloads the titles.
        mViewModel.init(mStarter.type)

        mBinding.viewLoad.setListener {
            mViewModel.loadTitleData()
        }
        mViewModel.loadTitleListStatus.observe(this) {
            // A null bean or status leaves the view as it is; the empty text uses the activity
            // title set above.
            it?.status?.let { status ->
                status.bindView(
                    mBinding.viewLoad,
                    mBinding.layoutContent,
                    null,
                    it.error?.message ?: "",
                    "当前没有${title}信息！"
                ) { message ->
                    showToast(message)
                }
            }
        }

        mViewModel.titleList.observe(this) {
            it?.let {
                refreshUI(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            ZLKListSearchActivityStarter.startActivity(this, mStarter.type)
        }
        // The search item is handled but still falls through to the default handling and its
        // result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds one page factory per title index, chosen by type: three titles of type ZW give three
     * ZW page factories for indices 0, 1 and 2.
     */
    private fun refreshUI(titles: List<CodeName>) {
        val page = titles.indices.map {
            when (mStarter.type) {
                ZLKTYPE.ZW -> {
                    { PageZWFragmentStarter.newInstance(it) }
                }

                ZLKTYPE.JC -> {
                    { PageJCFragmentStarter.newInstance(it) }
                }

                else -> {
                    { ZLKPageListFragmentStarter.newInstance(it) }
                }
            }
        }
        // Old listeners and tabs are cleared first so each new title list replaces the tabs rather
        // than adding to them.
        mBinding.tabLayout.clearOnTabSelectedListeners()
        mBinding.tabLayout.removeAllTabs()
        for (name in titles) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(name.name)
            )
        }
        // The listener is added after the tabs, so selecting the first added tab does not call
        // into the pager.
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // A new adapter replaces the old pages each time the titles change.
        mBinding.viewPager.adapter = NorPageAdapter(this, page)
    }
}
