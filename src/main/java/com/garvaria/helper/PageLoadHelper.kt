/*
 * Drives paged list loading: bindRequest stores the page size and the request function, and
 * bindView wires the loading view and refresh layout to loadData and loadMore and renders every
 * status change through BindViewObserver. Each load first publishes a pending status, then calls
 * the request with a page number, the page size and an observer created by the lifecycle-bound
 * RxObserverHandler. On success the observer updates dataLiveData and publishes a result status;
 * on error it publishes an error status carrying the throwable. clear resets the page counter,
 * disposes pending observers and nulls both LiveData values.
 */
package com.garvaria.helper

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.view.LoadDataView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableSingleObserver

/**
 * 分页下载
 */
class PageLoadHelper<T>(lifecycle: Lifecycle) {
    private val mDataObservers = RxObserverHandler(lifecycle)
    private val pageNumber = PageNumber()
    private var pageSize: Int = 30
    private val data = MutableLiveData<List<T>>(null)
    val dataLiveData: LiveData<List<T>> = data
    /**
     * Called as (page number, page size, observer); running either load before bindRequest throws
     * because this is lateinit.
     */
    private lateinit var request: (Int, Int, DisposableSingleObserver<List<T>>) -> Unit
    private val status = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    fun bindView(
        lifecycleOwner: LifecycleOwner,
        viewLoad: LoadDataView,
        contentLayout: View,
        swipeRefresh: SmartRefreshLayout? = null,
        noDataHint: String = "无数据",
        showMessage: (String) -> Unit
    ) {
        viewLoad.setListener { loadData() }
        swipeRefresh?.setOnRefreshListener { loadData(refresh = true) }
        swipeRefresh?.setOnLoadMoreListener { loadMore() }
        status.observe(
            lifecycleOwner,
            BindViewObserver<T>(
                viewLoad, contentLayout, swipeRefresh, noDataHint, showMessage
            )
        )
    }

    fun bindRequest(
        pageSize: Int = 30, request: (Int, Int, DisposableSingleObserver<List<T>>) -> Unit
    ) {
        this.pageSize = pageSize
        this.request = request
    }

    /**
     * 加载数据
     */
    fun loadData(refresh: Boolean = false) {
        status.value = if (refresh) {
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        } else {
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }

        request(
            pageNumber.startNumber,
            pageSize,
            mDataObservers.newSingleObserver("loadData", object : DisposableSingleObserver<List<T>>() {
                override fun onSuccess(page: List<T>) {
                    // 下载成功则复位，方便下载更多
                    pageNumber.reset()
                    data.value = page
                    // With pageSize 30, a first load returning 0 items gives
                    // SUCCEED_FIRST_LOAD_NO_DATA, 12 items gives SUCCEED_FIRST_LOAD_NO_MORE and 30
                    // items gives SUCCEED_FIRST_LOAD; the refresh variants follow the same rule.
                    val s = if (page.isEmpty()) {
                        if (refresh) LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                    } else {
                        if (refresh) {
                            if (page.size < pageSize) LoadDataStatus.SUCCEED_REFRESH_NO_MORE else LoadDataStatus.SUCCEED_REFRESH
                        } else {
                            if (page.size < pageSize) LoadDataStatus.SUCCEED_FIRST_LOAD_NO_MORE else LoadDataStatus.SUCCEED_FIRST_LOAD
                        }
                    }
                    status.value = StatusWithThrowableBean(s)
                }

                override fun onError(e: Throwable) {
                    val s =
                        if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD
                    status.value = StatusWithThrowableBean(s, e)
                }
            })
        )
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        status.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)

        request(
            pageNumber.getNextNumber(),
            pageSize,
            mDataObservers.newSingleObserver("loadData", object : DisposableSingleObserver<List<T>>() {
                override fun onSuccess(page: List<T>) {
                    // When no first page is held (for example after clear), the result is dropped
                    // and LOADMORE stays the last published status.
                    data.value?.apply {
                        data.value = this + page
                        // With pageSize 30, a page of 30 items is appended and advances the
                        // counter; a page of 10 is appended but marks the end of the list.
                        if (page.isNotEmpty() && page.size >= pageSize) {
                            pageNumber.toNext()
                            status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                        } else {
                            status.value =
                                StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                        }//下载到最后一页
                    }
                }

                override fun onError(e: Throwable) {
                    status.value =
                        StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, e)
                }
            })
        )
    }

    /**
     * 释放资源
     */
    fun clear() {
        pageNumber.reset()
        mDataObservers.dispose()

        // BindViewObserver ignores a null bean, so the bound views keep their last state.
        status.value = null
        data.value = null
    }
}
