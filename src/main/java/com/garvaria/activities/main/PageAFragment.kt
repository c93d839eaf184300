/*
 * Builds the home page: an auto-playing banner, a hot-book shelf and a user-book shelf that share
 * one spot and switch between each other, five tabbed list pages, and pull-to-refresh. All setup
 * happens in onActivityCreated. Views are configured first, then observers push PageAViewModel
 * LiveData values (banners, both book lists, refreshing, showRMSS) into them. Button taps write
 * back only to showRMSS or open other screens. The activity-scoped MainViewModel feeds userInfo
 * into hasUser, which decides whether the user-book shelf can be shown or login is opened instead.
 */
package com.garvaria.activities.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.BaseAPP
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.activities.wk.wdsj.WDSJActivity
import com.garvaria.activities.wk.zlxq.ZLXQActivityStarter
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.HomeListInfoBean
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.databinding.MainPageAFragmentBinding
import com.garvaria.extensions.getPx
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.NorPageAdapter
import com.garvaria.helper.liftWith
import com.google.android.material.tabs.TabLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PageAFragment : CommonFragment<PageAViewModel, MainPageAFragmentBinding>() {
    /**
     * Taken from the activity's ViewModelProvider, so it is the instance the host activity holds;
     * only its userInfo is read here.
     */
    private lateinit var mMainViewModel: MainViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageAFragmentBinding =
        MainPageAFragmentBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mActivity!! throws if the fragment is not attached at this point.
        mMainViewModel = ViewModelProvider(mActivity!!, (mActivity!!.application as BaseAPP).viewModelFactory)[MainViewModel::class.java]

        // Swiping is off, so the page changes only through the tab listener set in initInfoList.
        mBinding.viewpageC.isUserInputEnabled = false

        mBinding.banner
            .setAdapter(BanerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(2)
            .setIndicatorMargin(24.getPx(), 8.getPx(), 24.getPx(), 8.getPx())
            .setIndicatorSliderColor(android.graphics.Color.WHITE, android.graphics.Color.WHITE)
            .setIndicatorSliderWidth(8.getPx(), 16.getPx())
            .setIndicatorSliderGap(4.getPx())
            .setScrollDuration(400)
            .setAutoPlay(true)
            .setOnPageClickListener { position ->
                val skipUrl = mViewModel.bannerList.value?.get(position)?.skipUrl
                if (skipUrl != null) {
                    WebActivityStarter.startActivity(this@PageAFragment, skipUrl)
                }
            }.create()

        // With a null list WDSJAdapter has one item, the add tile, which shows until myBookList
        // emits.
        mBinding.recyclerBB.adapter = WDSJAdapter(null)
        mBinding.layoutTop.liftWith(mBinding.scrollView)

        // The ViewModel does the reload; the refreshing observer below ends the spinner when it
        // flips back to false.
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }

        mBinding.btnSearch.setOnSingleClickListener {
            SearchActivityStarter.startActivity(this, null)
        }

        mBinding.btnScan.setOnSingleClickListener {
            // The scan result comes back through onActivityResult.
            ScanActivityStarter.startActivityForResult(this)
        }

        mBinding.btnRmss.setOnSingleClickListener {
            // Acts only when the hot shelf is not already checked; the showRMSS observer then
            // updates both buttons and the shelves.
            if (!mBinding.btnRmss.isChecked) {
                mViewModel.showRMSS.value = true
            }
        }

        mBinding.btnWdsj.setOnSingleClickListener {
            if (!mBinding.btnWdsj.isChecked) {
                // hasUser is kept in step with MainViewModel.userInfo by the observer below; with
                // no user, login opens and the shelf stays as it is.
                if (mViewModel.hasUser) {
                    mViewModel.showRMSS.value = false
                } else {
                    LoginActivityStarter.startActivity(this, false, true)
                }
            }
        }

        mBinding.btnMoreWdsj.setOnSingleClickListener {
            WDSJActivity.startActivity(mContext!!)
        }

        mViewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                // true starts the refresh animation from code, so a refresh the ViewModel starts
                // itself also shows the spinner.
                mBinding.smartRefresh.autoRefresh()
            } else if (mBinding.smartRefresh.isRefreshing) {
                mBinding.smartRefresh.finishRefresh()
            }
        }

        mViewModel.bannerList.observe(viewLifecycleOwner) {
            // A null list is ignored and the banner keeps its current pages.
            if (it != null) {
                mBinding.banner.refreshData(it)
            }
        }

        mViewModel.hotBookList.observe(viewLifecycleOwner) {
            // A new adapter is set on every emission rather than updating the old one; a null list
            // shows no items.
            mBinding.recyclerB.adapter = RMSSAdapter(it)
        }

        mViewModel.myBookList.observe(viewLifecycleOwner) {
            mBinding.recyclerBB.adapter = WDSJAdapter(it)
        }

        mViewModel.showRMSS.observe(viewLifecycleOwner) {
            mBinding.btnRmss.isChecked = it
            mBinding.btnWdsj.isChecked = !it

            // true shows the hot shelf and its tag; false shows the user shelf and its "more"
            // button.
            mBinding.tagRmss.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.btnMoreWdsj.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.recyclerB.visibility = if (it) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE, so the user shelf still takes its place in the layout
            // while the hot shelf is shown.
            mBinding.recyclerBB.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        mMainViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            mViewModel.hasUser = userInfo != null
        }

        initInfoList(null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1009: request code of the scan screen
        if (RESULT_OK == resultCode && requestCode == 1009) {
            // The scanned value is handed to the search screen as its argument.
            SearchActivityStarter.startActivity(this, ScanActivityStarter.getResultCode(data))
        }
    }

    /**
     * Listeners and tabs are cleared first, so calling this again does not stack listeners or add
     * a second set of tabs.
     */
    private fun initInfoList(data: List<HomeListInfoBean>?) {
        mBinding.tabLayoutC.clearOnTabSelectedListeners()
        mBinding.tabLayoutC.removeAllTabs()

        // Five tabs labelled "0" to "4", one per pager page at the same index.
        repeat(5) {
            val tab = mBinding.tabLayoutC.newTab()
            tab.text = it.toString()
            mBinding.tabLayoutC.addTab(tab)
        }

        // Each entry is a lambda that builds the list page for its index; NorPageAdapter gets the
        // lambdas, not built fragments.
        val pages = (0..4).map { index ->
            return@map { PageAListFragmentStarter.newInstance(index) }
        }
        mBinding.viewpageC.adapter = NorPageAdapter(this, pages)

        mBinding.tabLayoutC.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // false jumps straight to the page without a scroll animation.
                mBinding.viewpageC.setCurrentItem(tab.position, false)
            }
        })
    }


    /**
     * Inflates one layout for every banner item and lets BanerViewHolder bind it.
     */
    class BanerAdapter : BaseBannerAdapter<DictBannerBean, BanerViewHolder>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.main_page_a_item_baner
        }

        override fun onBind(holder: BanerViewHolder?, data: DictBannerBean?, position: Int, pageSize: Int) {
            holder?.bindData(data, position, pageSize)
        }

        override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BanerViewHolder {
            return BanerViewHolder(itemView)
        }
    }


    class BanerViewHolder(itemView: View) : BaseViewHolder<DictBannerBean>(itemView) {
        val image: SimpleDraweeView by lazy { itemView.findViewById(R.id.image) }

        override fun bindData(data: DictBannerBean?, position: Int, pageSize: Int) {
            // A null bean gives a null URI.
            image.setImageURI(data?.url)
        }
    }


    /**
     * Shows the hot books; a null list yields zero items, so the list!! in bind is not reached.
     */
    inner class RMSSAdapter(val list: List<HotBookBean>?) : RecyclerView.Adapter<BookViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            return BookViewHolder.newInstance(parent)
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            val bean = list!![position]
            holder.image.setImageURI(bean.iconA)
            holder.tvName.text = bean.title

            holder.itemView.setOnSingleClickListener {
                // Opens the detail screen for this book's id as a string.
                ZLXQActivityStarter.startActivityForResult(this@PageAFragment, list[position].id.toString())
            }

            holder.itemView.apply {
                // Screen width minus five 12dp gaps, split four ways. For example, 1080 px at
                // density 3 gives (1080 - 180) / 4 = 225 px. This replaces the width set in
                // newInstance.
                val width = ((Resources.getSystem().displayMetrics.widthPixels - 12f * Resources.getSystem().displayMetrics.density * 5) / 4).toInt()
                layoutParams.width = width
            }.invalidate()
        }
    }


    /**
     * Shows the user's books followed by one trailing add tile.
     */
    inner class WDSJAdapter(val list: List<HotBookBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            // Elvis binds tighter than !=, so the last position (equal to the list size) gets type
            // 0, the add tile, and every other position gets type 1, a book. For a list of 3,
            // positions 0 to 2 are books and position 3 is the add tile. For a null list, only
            // position 0 exists and it is the add tile.
            return if (position != list?.size ?: 0) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) BookViewHolder.newInstance(parent) else BookAddViewHolder.newInstance(parent)
        }

        override fun getItemCount(): Int {
            // One more than the book count for the add tile.
            return (list?.size ?: 0) + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BookViewHolder) {
                // Reached only for type 1 positions, which exist only below the list size, so the
                // list is non-null here.
                val bean = list!![position]
                holder.image.setImageURI(bean.iconA)
                holder.tvName.text = bean.title

                holder.itemView.setOnSingleClickListener {
                    ZLXQActivityStarter.startActivityForResult(this@PageAFragment, list[position].id.toString())
                }
            } else if (holder is BookAddViewHolder) {
                holder.btnAdd.setOnSingleClickListener {
                    // The add tile opens search with no argument, the same as the top search
                    // button.
                    SearchActivityStarter.startActivity(this@PageAFragment, null)
                }
            }

            holder.itemView.apply {
                // Same four-per-row width as in RMSSAdapter, applied to books and the add tile
                // alike.
                val width = ((Resources.getSystem().displayMetrics.widthPixels - 12f * Resources.getSystem().displayMetrics.density * 5) / 4).toInt()
                layoutParams.width = width
            }.invalidate()
        }
    }


    /**
     * The private constructor means every instance comes from newInstance, which sizes the item
     * view.
     */
    class BookViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        val tvName by lazy { itemView.findViewById<TextView>(R.id.tv_name) }

        companion object {
            fun newInstance(parent: ViewGroup): BookViewHolder {
                return BookViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_page_a_item_book, parent, false).apply {
                    // Uses the parent's measured width, which is 0 if the parent has not been
                    // measured yet; onBindViewHolder then resets the width from the screen width.
                    layoutParams.width = (((parent.measuredWidth - 12f.getPx() * 5) / 4)).toInt()
                    requestLayout()
                })
            }
        }
    }


    /**
     * The trailing tile of WDSJAdapter, sized the same way as a book item.
     */
    class BookAddViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnAdd: View by lazy { itemView.findViewById(R.id.btn_add) }

        companion object {
            fun newInstance(parent: ViewGroup): BookAddViewHolder {
                return BookAddViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_page_a_item_book_add, parent, false).apply {
                    layoutParams.width = (((parent.measuredWidth - 12f.getPx() * 5) / 4)).toInt()
                    requestLayout()
                })
            }
        }
    }
}
