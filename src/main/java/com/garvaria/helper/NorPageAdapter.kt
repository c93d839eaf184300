/*
 * Feeds ViewPager2 pages from a list of fragment factories, hosted by an activity or a fragment;
 * createFragment invokes the factory at the requested position.
 */
package com.garvaria.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NorPageAdapter : FragmentStateAdapter {

    private val mPages: List<() -> Fragment>

    constructor(activity: FragmentActivity, pages: List<() -> Fragment>) : super(activity) {
        mPages = pages
    }

    constructor(fragment: Fragment, pages: List<() -> Fragment>) : super(fragment) {
        mPages = pages
    }

    override fun getItemCount(): Int = mPages.size

    override fun createFragment(position: Int): Fragment {
        return mPages[position]()
    }
}
