/*
 * Shows a paged list of knowledge articles whose kind comes from the starter's typeId. The view
 * model is given that typeId first, then loads pages when the load view, pull-to-refresh or
 * load-more fires. Its load status drives the load and refresh widgets, and each data emission is
 * handed whole to an inner Epoxy controller. The controller picks a row model by typeId, and each
 * row's click opens the article page with a title and URL.
 */
package com.garvaria.activities.wk.zx

import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.databinding.WkZxListActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.extensions.urlencode

/**
 * 名称：
 *  -知识文章列表
 */
class ZXListActivity : CommonActivity<ZXListViewModel, WkZxListActivityBinding>() {

    /**
     * Inner controller: its buildModels reads mStarter.typeId and calls this activity's navigation
     * methods.
     */
    private val mController = ZXController()

    private val mStarter by lazy { ZXListActivityStarter(this) }

    override fun createViewBinding() = WkZxListActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        title = mStarter.title

        val typeId = mStarter.typeId
        // The view model gets its typeId here, before any of the load listeners below can start a
        // request.
        mViewModel.init(typeId)

        mBinding.recycler.setController(mController)

        mBinding.viewLoad.setListener { mViewModel.loadData() }

        mBinding.smartRefresh.setOnRefreshListener { mViewModel.loadData(true) }
        mBinding.smartRefresh.setOnLoadMoreListener { mViewModel.loadMore() }

        // A null status is ignored; a missing error message becomes an empty string, and the
        // callback shows any message as a toast.
        mViewModel.loadStatus.observe(this) {
            it?.status?.bindView(
                mBinding.viewLoad,
                mBinding.smartRefresh,
                mBinding.smartRefresh,
                it.error?.message ?: ""
            ) { s -> showToast(s) }
        }

        // Each emission replaces the whole list, and setData rebuilds every model.
        mViewModel.data.observe(this) {
            // 更新数据
            mController.setData(it)
        }
    }

    fun gotoZXActivity(bean: HomeListItemInfoBean) {
        ZXActivityStarter.startActivity(this,bean.title ?: "",bean.url ?: "")
    }

    fun gotoBJActivity(bean: HomeListItemInfoBean) {
        // A null nickName or icon gives an empty parameter, while indexInfoId is encoded without a
        // null check.
        val noteUrl = "https://share.notes.example/#/app/noteDetail?name=${bean.nickName?.urlencode() ?: ""}&noteId=${bean.indexInfoId.urlencode()}&img=${bean.icon?.urlencode() ?: ""}"
        ZXActivityStarter.startActivity(this,bean.title ?: "",noteUrl)
    }

    inner class ZXController : TypedEpoxyController<List<HomeListItemInfoBean>>() {

        /**
         * Type "1" or "2" gives A rows opening the bean's own url, "3" gives B rows opening a
         * built note page, and any other type adds no rows. Ids come from the position, so "item0"
         * after a refresh is whatever row is now first.
         */
        override fun buildModels(data: List<HomeListItemInfoBean>?) {
            data?.forEachIndexed { index, homeListItemInfoBean ->
                when (mStarter.typeId) {
                    "1", "2" -> {
                        ZXListItemAModel_()
                            .id("item${index}")
                            .bean(homeListItemInfoBean)
                            .clickListener { gotoZXActivity(it) }
                            .addTo(this)
                    }
                    "3" -> {
                        ZXListItemBModel_()
                            .id("item${index}")
                            .bean(homeListItemInfoBean)
                            .clickListener { gotoBJActivity(it) }
                            .addTo(this)
                    }
                }
            }
        }
    }
}
