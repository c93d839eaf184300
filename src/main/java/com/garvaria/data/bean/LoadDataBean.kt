/*
 * Extension functions that turn a load status, with optional data and error, into UI changes. They
 * show or hide a LoadDataView against a content view, drive a SmartRefreshLayout's refresh and
 * load-more indicators, or show and hide an activity's loading hint. None of them keep state of
 * their own. The caller passes each new status as it arrives, and every call sets the views to
 * match that status alone.
 */
package com.garvaria.data.bean

import android.view.View
import com.garvaria.activities.BaseActivity
import com.garvaria.view.LoadDataView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Full-screen form. Only SUCCESS shows the content, and it runs onSuccess before viewLoad.done(),
 * so the content is filled before it becomes visible. `data!!` throws if a SUCCESS bean carries
 * null data.
 */
fun <T> SimpleLoadDataBean<T>.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    onSuccess: (T) -> Unit
) {
    when (status) {
        SimpleLoadDataStatus.LOADING -> {
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus.SUCCESS -> {
            onSuccess(data!!)
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
    }
}

/**
 * Pull-to-refresh form. LOADING starts autoRefresh only when no refresh is running, so repeated
 * LOADING beans do not restart the animation.
 */
fun <T> SimpleLoadDataBean<T>.bindView(
    swipeRefresh: SmartRefreshLayout,
    showMessage: ((message: String) -> Unit),
    onSuccess: (T) -> Unit
) {
    when (status) {
        SimpleLoadDataStatus.LOADING -> {
            if (!swipeRefresh.isRefreshing)
                swipeRefresh.autoRefresh()
        }
        SimpleLoadDataStatus.SUCCESS -> {
            onSuccess(data!!)
            if (swipeRefresh.isRefreshing)
                swipeRefresh.finishRefresh()
        }
        SimpleLoadDataStatus.ERROR -> {
            if (swipeRefresh.isRefreshing)
                swipeRefresh.finishRefresh()

            // The fallback text is used when error is null or has no message.
            showMessage(error?.message ?: "未知错误")
        }
    }
}


/**
 * Same as the first form, plus NODATA, which hides the content and passes noDataHint to the load
 * view.
 */
fun <T> SimpleLoadDataBean2<T>.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    noDataHint: String = "无数据",
    onSuccess: (T) -> Unit
) {
    when (status) {
        SimpleLoadDataStatus2.LOADING -> {
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus2.SUCCESS -> {
            onSuccess(data!!)
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus2.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus2.NODATA -> {
            viewLoad.nodata(noDataHint)
            contentLayout.visibility = View.GONE
        }
    }
}


/**
 * Status-only variant with no data: the error arrives as a separate argument, and onSuccess takes
 * nothing.
 */
fun SimpleLoadDataStatus.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    error: Throwable?,
    onSuccess: () -> Unit
) {
    when (this) {
        SimpleLoadDataStatus.LOADING -> {
            // Status-only form with no data: LOADING shows the load view and keeps content
            // hidden.
            viewLoad.showLoad()
            contentLayout.visibility = View.GONE
        }
        SimpleLoadDataStatus.SUCCESS -> {
            onSuccess()
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
        }
        SimpleLoadDataStatus.ERROR -> {
            viewLoad.loadError(error?.message)
            contentLayout.visibility = View.GONE
        }
    }
}


/**
 * Uses the activity's loading hint instead of a view. Both SUCCESS and ERROR hide it first. On
 * ERROR the toast shows before the optional onError runs.
 */
fun SimpleLoadDataStatus.bindActivity(
    activity: BaseActivity,
    loadingHint: String,
    error: Throwable?,
    onSuccess: () -> Unit,
    onError: (() -> Unit)? = null
) {
    when (this) {
        SimpleLoadDataStatus.LOADING -> {
            activity.showLoading(loadingHint)
        }
        SimpleLoadDataStatus.SUCCESS -> {
            activity.hideLoading()
            onSuccess()
        }
        SimpleLoadDataStatus.ERROR -> {
            activity.hideLoading()
            activity.showToast(error?.message)
            onError?.invoke()
        }
    }
}

/**
 * Paging form. FIRST_* states own the whole screen, REFRESH_* states the pull-down header and
 * LOADMORE_* states the footer. With a null swipeRefresh, every `?.` call is skipped, and `null ==
 * false` is false, so REFRESH with no layout only updates the views.
 */
fun LoadDataStatus.bindView(
    viewLoad: LoadDataView,
    contentLayout: View,
    swipeRefresh: SmartRefreshLayout? = null,
    errorMessage: String = "",
    noDataHint: String = "无数据",
    showMessage: (msg: String) -> Unit
) {
    when (this) {
        LoadDataStatus.FIRST_LOAD -> {
            viewLoad.showLoad()
            // INVISIBLE keeps the content's layout space, unlike GONE in the simple forms. Pulling
            // is turned off until the first load succeeds.
            contentLayout.visibility = View.INVISIBLE
            swipeRefresh?.isEnabled = false
        }
        LoadDataStatus.REFRESH -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isRefreshing == false) swipeRefresh.autoRefresh()
        }
        LoadDataStatus.ERROR_FIRST_LOAD -> {
            viewLoad.loadError(errorMessage)
            contentLayout.visibility = View.INVISIBLE
            swipeRefresh?.isEnabled = false
        }
        LoadDataStatus.ERROR_REFRESH -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isRefreshing == true) swipeRefresh.finishRefresh()
            showMessage(errorMessage)
        }
        LoadDataStatus.SUCCEED_FIRST_LOAD -> {
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
            swipeRefresh?.isEnabled = true
            // Clearing the no-more flag lets load-more work again after an earlier NO_MORE state.
            swipeRefresh?.setNoMoreData(false)
        }
        LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA -> {
            contentLayout.visibility = View.INVISIBLE
            swipeRefresh?.isEnabled = false
            viewLoad.nodata(noDataHint)
        }
        LoadDataStatus.SUCCEED_FIRST_LOAD_NO_MORE -> {
            viewLoad.done()
            contentLayout.visibility = View.VISIBLE
            swipeRefresh?.isEnabled = true
            swipeRefresh?.setNoMoreData(true)
        }
        LoadDataStatus.SUCCEED_REFRESH -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isRefreshing == true) swipeRefresh.finishRefresh()
            swipeRefresh?.setNoMoreData(false)
        }
        LoadDataStatus.SUCCEED_REFRESH_NO_DATA -> {
            contentLayout.visibility = View.INVISIBLE
            if (swipeRefresh?.isRefreshing == true) swipeRefresh.finishRefresh()
            viewLoad.nodata(noDataHint)
        }
        LoadDataStatus.SUCCEED_REFRESH_NO_MORE -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            // The no-more flag is set only if a refresh is running. Otherwise swipeRefresh is left
            // as it was.
            if (swipeRefresh?.isRefreshing == true) swipeRefresh.finishRefreshWithNoMoreData()
        }
        LoadDataStatus.LOADMORE -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isLoading == false) swipeRefresh.autoLoadMore()
        }
        LoadDataStatus.ERROR_LOADMORE -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isLoading == true) swipeRefresh.finishLoadMore()
            showMessage(errorMessage)
        }
        LoadDataStatus.SUCCEED_LOADMORE -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            if (swipeRefresh?.isLoading == true) swipeRefresh.finishLoadMore()
        }
        LoadDataStatus.SUCCEED_LOADMORE_NO_DATA -> {
            contentLayout.visibility = View.VISIBLE
            viewLoad.done()
            // Ends the load-more and marks that no further pages exist.
            if (swipeRefresh?.isLoading == true) swipeRefresh.finishLoadMoreWithNoMoreData()
        }
    }
}
