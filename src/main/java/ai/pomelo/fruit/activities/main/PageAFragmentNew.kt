/*
 * Shows a home screen whose content comes from an Epoxy controller, with state held in a
 * PageAViewModel shared across the host activity. Each observed LiveData calls refreshUI, which
 * passes the banner list and both book lists into the controller. While building, the controller
 * also reads showRMSS, infoList and selectInfoTabIndex directly from the view model.
 * Pull-to-refresh asks the view model to reload, and its refreshing flag drives the spinner.
 * Clicks open search, scan, web, book detail, login and list screens, and a successful scan result
 * leads into search.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageAFragmentNewBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.airbnb.epoxy.Typed3EpoxyController
import com.garvaria.BaseAPP
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.activities.wk.wdsj.WDSJActivity
import com.garvaria.activities.wk.zlxq.ZLXQActivityStarter
import com.garvaria.activities.wk.zx.ZXActivityStarter
import com.garvaria.activities.wk.zx.ZXListActivityStarter
import com.garvaria.activities.wk.zx.ZXListItemAModel_
import com.garvaria.activities.wk.zx.ZXListItemBModel_
import com.garvaria.data.bean.CodeName
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.urlencode
import com.garvaria.helper.liftWith

class PageAFragmentNew : CommonFragment<MainViewModel, MainPageAFragmentNewBinding>() {
    /**
     * Inner controller instance, so its click handlers can reach mPageViewModel and start screens
     * from this fragment.
     */
    private val mController = PageAController()
    private lateinit var mPageViewModel: PageAViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageAFragmentNewBinding {
        return MainPageAFragmentNewBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity with the app's factory, so other fragments of the same activity
        // get this same instance; mActivity must be non-null here.
        mPageViewModel = ViewModelProvider(mActivity!!, (mActivity!!.application as BaseAPP).viewModelFactory)[PageAViewModel::class.java]

        mBinding.recycler.setController(mController)
        mBinding.layoutTop.liftWith(mBinding.recycler)

        mBinding.smartRefresh.setOnRefreshListener { mPageViewModel.refresh() }
        mBinding.btnSearch.setOnSingleClickListener {
            SearchActivityStarter.startActivity(this, null)
        }
        mBinding.btnScan.setOnSingleClickListener {
            ScanActivityStarter.startActivityForResult(this)
        }

        // True starts the spinner. False finishes it only when one is running, so a stop with no
        // refresh in progress is ignored.
        mPageViewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.smartRefresh.autoRefresh()
            } else if (mBinding.smartRefresh.isRefreshing) {
                mBinding.smartRefresh.finishRefresh()
            }
        }

        mViewModel.userInfo.observe(viewLifecycleOwner) {
            // The WDSJ click handler reads this to choose between switching lists and opening
            // login.
            mPageViewModel.hasUser = it != null
        }

        mPageViewModel.bannerList.observe(viewLifecycleOwner) {
            // A null banner list triggers no rebuild. The other observers rebuild on every value,
            // null included.
            if (it != null) refreshUI()
        }
        mPageViewModel.hotBookList.observe(viewLifecycleOwner) {
            refreshUI()
        }
        mPageViewModel.myBookList.observe(viewLifecycleOwner) {
            refreshUI()
        }
        mPageViewModel.showRMSS.observe(viewLifecycleOwner) {
            // showRMSS and infoList are not passed to setData, but buildModels reads them, so a
            // change must still force a rebuild.
            refreshUI()
        }
        mPageViewModel.infoList.observe(viewLifecycleOwner) {
            refreshUI()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, as is any request code other than the
        // scan's.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the scan screen: search for the scanned code
                ScanActivityStarter.REQUEST_CODE -> {
                    SearchActivityStarter.startActivity(this, ScanActivityStarter.getResultCode(data))
                }
            }
        }
    }

    /**
     * Reads the current value of each list at call time, so rapid calls all build from the latest
     * state.
     */
    private fun refreshUI() {
        mController.setData(
            mPageViewModel.bannerList.value,
            mPageViewModel.hotBookList.value,
            mPageViewModel.myBookList.value
        )
    }

    private fun gotoZXActivity(bean: HomeListItemInfoBean) {
        ZXActivityStarter.startActivity(this, bean.title ?: "", bean.url ?: "")
    }

    /**
     * Builds the note-detail URL with URL-encoded values. A missing nickname or icon becomes an
     * empty parameter instead of the text null.
     */
    private fun gotoBJActivity(bean: HomeListItemInfoBean) {
        ZXActivityStarter.startActivity(
            this,
            bean.title ?: "",
            "https://notes.example/#/app/noteDetail?name=${bean.nickName?.urlencode() ?: ""}&noteId=${bean.indexInfoId.urlencode()}&img=${bean.icon?.urlencode() ?: ""}"
        )
    }

    /**
     * If the stored tab index is out of range, for example 4 with three tabs, this falls back to
     * the first tab. A null or empty list starts nothing.
     */
    private fun goToZXListActivity() {
        (mPageViewModel.infoList.value?.getOrNull(mPageViewModel.selectInfoTabIndex)
            ?: mPageViewModel.infoList.value?.firstOrNull())?.run {
            ZXListActivityStarter.startActivity(
                this@PageAFragmentNew,
                indexInfoTypeId,
                indexInfoTypeName
            )
        }
    }

    /**
     * Builds in a fixed order: top, center, then tabs, items and the more row, the last three only
     * when infoList is non-null. The ids top, center, tabs, item0…itemN and more stay distinct
     * within one build.
     */
    inner class PageAController : Typed3EpoxyController<List<DictBannerBean>?, List<HotBookBean>?, List<HotBookBean>?>() {
        override fun buildModels(bannerList: List<DictBannerBean>?, rmss: List<HotBookBean>?, wdsj: List<HotBookBean>?) {
            MainPageATopModel_()
                .id("top")
                .list(bannerList)
                .bannerClickListener {
                    // The clicked index is looked up in the view model's current banner list. An
                    // out-of-range index or a null skipUrl opens nothing.
                    mPageViewModel.bannerList.value?.getOrNull(it)?.apply {
                        WebActivityStarter.startActivity(this@PageAFragmentNew, skipUrl ?: return@apply)
                    }
                }
                .addTo(this)
            // Until showRMSS has a value, the RMSS list is shown.
            MainPageACenterModel_()
                .id("center")
                .showRMSS(mPageViewModel.showRMSS.value ?: true)
                .rmssList(rmss)
                .wdsjList(wdsj)
                .bookClickListener { bookId -> ZLXQActivityStarter.startActivityForResult(this@PageAFragmentNew, bookId) }
                .addBookClickListener { SearchActivityStarter.startActivity(this@PageAFragmentNew, null) }
                .wdsjClickListener {
                    // A signed-in user switches the center block to the WDSJ list and the observer
                    // rebuilds; anyone else is sent to login instead.
                    if (mPageViewModel.hasUser) {
                        mPageViewModel.showRMSS.value = false
                    } else {
                        LoginActivityStarter.startActivity(this@PageAFragmentNew, false, true)
                    }
                }
                .rmssClickListener {
                    mPageViewModel.showRMSS.value = true
                }
                .ckgdClickListener {
                    WDSJActivity.startActivity(mContext!!)
                }
                .addTo(this)

            (mPageViewModel.infoList.value)?.let { infoList ->
                MainPageATabsModel_()
                    .id("tabs")
                    .titles(infoList.map { CodeName(it.indexInfoTypeId, it.indexInfoTypeName) })
                    .selectIndex(mPageViewModel.selectInfoTabIndex)
                    .tabClickListener {
                        // The tab choice lives only in the view model. Nothing observes it, so an
                        // explicit rebuild is needed to show the new tab's items.
                        mPageViewModel.selectInfoTabIndex = it
                        refreshUI()
                    }
                    .addTo(this)
                (infoList.getOrNull(mPageViewModel.selectInfoTabIndex) ?: infoList.firstOrNull())?.apply {
                    (indexInfoResVOList ?: listOf()).forEachIndexed { idx, infoItem ->
                        when (this.indexInfoTypeId) {
                            "1", "2" -> { ZXListItemAModel_().id("item$idx").bean(infoItem).clickListener { bean -> gotoZXActivity(bean) }.addTo(this@PageAController) }
                            "3" -> { ZXListItemBModel_().id("item$idx").bean(infoItem).clickListener { bean -> gotoBJActivity(bean) }.addTo(this@PageAController) }
                        }
                    }
                    // Items render only for type ids 1 or 2 (style A, opening the item URL) and 3
                    // (style B, opening a note page). Any other type id yields just this row,
                    // which opens the full list for the current tab.
                    MainPageAListItemMoreModel_()
                        .id("more")
                        .clickListener { goToZXListActivity() }
                        .addTo(this@PageAController)
                }
            }
        }
    }
}
