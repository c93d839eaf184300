/*
 * Shows a row of unit tabs above a pager that holds one page per unit. onCreate and the load
 * view's retry listener both request data with the starter's edition, grade and subject ids. When
 * non-null data arrives, the block passed to bindView builds the tab adapter and the page adapter
 * from the same unit list. Tab clicks switch the pager without animation, and pager page changes
 * check the matching tab and scroll it into view, so the two stay in step.
 */
package com.garvaria.activities.xx.qbkc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.databinding.XxQbkcActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.NorPageAdapter
import java.util.Collections

class QBKCActivity : CommonActivity<QBKCViewModel, XxQbkcActivityBinding>() {
    /**
     * Created lazily because it reads this activity's launch arguments, which are only needed once
     * onCreate runs.
     */
    private val mStarter by lazy { QBKCActivityStarter(this) }

    override fun createViewBinding() = XxQbkcActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.editionId, mStarter.gradeId, mStarter.subjectId)
        }
        // Keeps the view model's user and VIP flags in line with the latest user info; a null
        // value clears both.
        mViewModel.userInfo.observe(this) {
            mViewModel.hasUser = it != null
            mViewModel.isVip = it?.isVip == true
        }
        mViewModel.data.observe(this) { it ->
            if (it != null) {
                it.bindView(mBinding.viewLoad, mBinding.recycler) {
                    // A null unit list gives no tabs, and a null unit name shows as empty text.
                    val tabAdapter = TabAdapter(it.unitInfoVOList?.map { it?.unitName } ?: Collections.emptyList()) {
                        mBinding.viewPager.setCurrentItem(it, false)
                    }
                    tabAdapter.setupWithViewPager2(mBinding.viewPager, mBinding.recycler)
                    mBinding.recycler.adapter = tabAdapter

                    // One lazily created page fragment per unit
                    mBinding.viewPager.adapter = NorPageAdapter(
                        this,
                        it.unitInfoVOList?.mapIndexed { index, unit ->
                            { QBKCPageFragmentStarter.newInstance(index) }
                        } ?: Collections.emptyList()
                    )
                }
            }
        }
        // Runs the first load; the retry listener above repeats this same call.
        mViewModel.loadData(mStarter.editionId, mStarter.gradeId, mStarter.subjectId)
    }

    class TabAdapter(
        private val list: List<String?>,
        private val callback: (position: Int) -> Unit
    ) : RecyclerView.Adapter<TabViewHolder>() {
        /**
         * Starts on the first tab and is not checked against the list size.
         */
        private var selectPosition = 0

        fun setupWithViewPager2(viewPager2: ViewPager2, recyclerView: RecyclerView) {
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setSelect(position)
                    // Keeps the newly selected tab visible when the page changes by swiping.
                    recyclerView.scrollToPosition(position)
                }
            })
        }

        fun setSelect(position: Int) {
            selectPosition = position
            // Rebinds every row so the old tab unchecks and the new one checks.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
            return TabViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
            val s = list[position]
            holder.tvName.text = s
            holder.tvName.isChecked = selectPosition == position

            // Reads layoutPosition at click time rather than the bound position, since holders are
            // reused. A click on the third tab calls callback(2), which moves the pager to page 2,
            // then checks that tab.
            holder.tvName.setOnSingleClickListener {
                callback(holder.layoutPosition)
                setSelect(holder.layoutPosition)
            }
        }

        override fun getItemCount() = list.size
    }

    /**
     * The private constructor forces creation through newInstance, which inflates the tab layout
     * without attaching it, leaving the RecyclerView to add it.
     */
    class TabViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: AppCompatCheckedTextView = itemView.findViewById(R.id.tv_name)

        companion object {
            fun newInstance(parent: ViewGroup): TabViewHolder {
                return TabViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.xx_qbkc_item_tab, parent, false)
                )
            }
        }
    }

}
