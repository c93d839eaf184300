/*
 * Keeps a separate course list, load status and page counter for each page index, so several lists
 * can share one view model. Callers first get the LiveData for an index through getPageData and
 * getPageStatus, then call loadData and later loadMore. loadData fetches the first page for a type
 * id and replaces the list. loadMore fetches the next page, appends it and moves the page counter
 * forward. Both publish a LoadDataStatus on the status LiveData before and after the request, and
 * changeItemStar edits one item's collect flag in place.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.PageDataBean
import com.garvaria.data.remote.mode.JCDataRecordBean

class PageJCViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * All three maps are keyed by the caller's page index, so each index's data, status and paging
     * stay independent.
     */
    private val pageDataMap = HashMap<Int, MutableLiveData<List<JCDataRecordBean>>>()
    private val pageStatusMap =
        HashMap<Int, MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>>()
    /**
     * Holds the last page number that returned records for each index; an index with no entry
     * counts as page 1.
     */
    private val pageNoMap = HashMap<Int, Int>()

    /**
     * Creates the LiveData on first request and returns that same instance afterwards, so
     * observers keep getting updates; its value stays null until a load succeeds.
     */
    fun getPageData(index: Int): LiveData<List<JCDataRecordBean>> {
        var data = pageDataMap[index]
        if (data == null) {
            data = MutableLiveData(null)
            pageDataMap[index] = data
        }
        return data
    }

    /**
     * loadData and loadMore do nothing for an index whose status LiveData was never created here,
     * so this must be called before loading.
     */
    fun getPageStatus(index: Int): LiveData<StatusWithThrowableBean<LoadDataStatus>> {
        var data = pageStatusMap[index]
        if (data == null) {
            data = MutableLiveData(null)
            pageStatusMap[index] = data
        }
        return data
    }

    /**
     * Posts a new list in which the first item whose id equals libId is replaced by a copy with
     * isCollect set to star. If nothing has loaded yet, nothing happens. If no id matches, an
     * unchanged copy is still posted.
     */
    fun changeItemStar(index: Int, star: Boolean, libId: String) {
        val data = getPageData(index) as MutableLiveData
        getPageData(index).value?.apply {
            val list = this.toMutableList()
            for (i in 0 until list.size) {
                if (list[i].id == libId) {
                    list[i] = list[i].copy(isCollect = star)
                    break
                }
            }
            data.value = list
        }
    }

    /**
     * Resets the page counter to 1 on success and replaces the whole list. refresh only chooses
     * between the REFRESH and FIRST_LOAD families of statuses.
     */
    fun loadData(index: Int, id: String, refresh: Boolean = false) {
        val statusLV = pageStatusMap[index] ?: return
        statusLV.value = when (refresh) {
            true -> StatusWithThrowableBean(LoadDataStatus.REFRESH)
            false -> StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }
        mDataRepository.getCoursesByType(
            id,
            observer = newSingleObserver("getCoursesByType${index}", { pageData: PageDataBean<JCDataRecordBean> ->
                putPageNo(index, 1)
                pageDataMap[index]?.apply { this.value = pageData.records }
                // A null or empty records list gives a NO_DATA success status, even though the
                // list value is still replaced.
                statusLV.value = StatusWithThrowableBean(
                    when (pageData.records.isNullOrEmpty()) {
                        true -> {
                            when (refresh) {
                                true -> LoadDataStatus.SUCCEED_REFRESH_NO_DATA
                                false -> LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                            }
                        }
                        false -> {
                            when (refresh) {
                                true -> LoadDataStatus.SUCCEED_REFRESH
                                false -> LoadDataStatus.SUCCEED_FIRST_LOAD
                            }
                        }
                    }
                )
            }, { e ->
                statusLV.value = StatusWithThrowableBean(
                    when (refresh) {
                        true -> LoadDataStatus.ERROR_REFRESH
                        false -> LoadDataStatus.ERROR_FIRST_LOAD
                    },
                    e
                )
            })
        )
    }

    /**
     * Asks for the page after the last successful one and appends its records to the current list.
     */
    fun loadMore(index: Int, id: String) {
        val statusLV = pageStatusMap[index] ?: return
        statusLV.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        mDataRepository.getCoursesByType(
            id, getPageNo(index) + 1,
            observer = newSingleObserver("getCoursesByType${index}", { pageData: PageDataBean<JCDataRecordBean> ->
                pageDataMap[index]?.apply { this.value = this.value!! + pageData.records }
                // The counter advances only when records come back. Example: after loadData the
                // counter is 1 and page 2 is requested. If page 2 has items, the counter becomes
                // 2; if it is empty, the counter stays 1, so the next call asks for page 2 again.
                if (pageData.records.isNullOrEmpty()) {
                    statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                } else {
                    putPageNo(index, getPageNo(index) + 1)
                    statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                }
            }, { e ->
                statusLV.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, e)
            })
        )
    }

    /**
     * With the default of 1, calling loadMore before any loadData requests page 2.
     */
    private fun getPageNo(index: Int): Int =
        pageNoMap[index] ?: 1

    private fun putPageNo(index: Int, no: Int) {
        pageNoMap[index] = no
    }
}
