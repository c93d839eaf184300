/*
 * Holds list state for several pages, each keyed by an integer index. Each index gets its own
 * LiveData for items, load status and the two-part filter, plus a plain page counter and a cached
 * filter option list. getPageStatus must be called for an index before loadData or loadMore,
 * because both do nothing when that index has no status LiveData. loadData fetches the first page
 * with the current filter codes, resets the counter to 1, replaces the items and stores the filter
 * returned with the result. loadMore asks for the next page and appends to the items, while
 * changeItemStar edits one item by publishing a new list.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.SecondListBean
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.Typed2
import com.garvaria.data.remote.mode.ZLKZWDataBean
import com.garvaria.data.remote.mode.ZLKZWItemBean

class ZLKZWViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * The getters create each index's LiveData on first use, so observers and writers of an index
     * share the same instance.
     */
    private val pageDataMap = HashMap<Int, MutableLiveData<List<ZLKZWItemBean>?>>()
    private val pageStatusMap = HashMap<Int, MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>>()
    /**
     * Holds the last page loaded for an index; a missing entry reads as 1 through getPageNo.
     */
    private val pageNoMap = HashMap<Int, Int>()
    private val pageFilterNameMap = HashMap<Int, MutableLiveData<Typed2<CodeName, CodeName>?>>()
    private val pageFilterDataMap = HashMap<Int, List<SecondListBean>>()

    /**
     * Replaces only the first item whose libId equals libId with a copy carrying the new star
     * flag, then assigns a fresh ArrayList so observers receive a new list instance; nothing
     * happens while the page has no data.
     */
    fun changeItemStar(index: Int, star: Boolean, libId: String?) {
        val mutableLiveData = getPageData(index) as MutableLiveData
        getPageData(index).value?.let {
            val newList = ArrayList(it)
            for (i in 0 until newList.size) {
                if (newList[i].libId == libId) {
                    newList[i] = newList[i].copy(isCollect = star)
                    break
                }
            }
            mutableLiveData.value = newList
        }
    }

    fun getPageData(index: Int): LiveData<List<ZLKZWItemBean>?> {
        return pageDataMap[index] ?: MutableLiveData<List<ZLKZWItemBean>?>(null).also {
            pageDataMap[index] = it
        }
    }

    fun putPageFilterName(index: Int, bean: Typed2<CodeName, CodeName>) {
        // Writes only when getPageFilterName has already created the LiveData for this index;
        // otherwise the value is dropped.
        pageFilterNameMap[index]?.value = bean
    }

    fun getPageFilterName(index: Int): LiveData<Typed2<CodeName, CodeName>?> {
        return pageFilterNameMap[index] ?: MutableLiveData<Typed2<CodeName, CodeName>?>(null).also {
            pageFilterNameMap[index] = it
        }
    }

    fun putPageFilterData(index: Int, list: List<SecondListBean>) {
        pageFilterDataMap[index] = list
    }

    fun getPageFilterData(index: Int): List<SecondListBean>? {
        return pageFilterDataMap[index]
    }

    fun getPageStatus(index: Int): LiveData<StatusWithThrowableBean<LoadDataStatus>?> {
        return pageStatusMap[index] ?: MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>(null).also {
            pageStatusMap[index] = it
        }
    }

    fun loadData(index: Int, id: String, refresh: Boolean = false) {
        // A page whose status LiveData was never created through getPageStatus is not loaded at
        // all.
        pageStatusMap[index]?.let { statusLV ->
            statusLV.value = if (refresh) StatusWithThrowableBean(LoadDataStatus.REFRESH)
            else StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
            val observer = newSingleObserver<ZLKZWDataBean>(
                "ZLKZWDataBean$index",
                onSuccess = {
                    putPageNo(index, 1)
                    pageDataMap[index]?.value = it.compositionResVOIPage.records
                    val status = if (it.compositionResVOIPage.records?.isEmpty() != false) {
                        if (refresh) LoadDataStatus.SUCCEED_REFRESH_NO_DATA
                        else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                    } else {
                        if (refresh) LoadDataStatus.SUCCEED_REFRESH
                        else LoadDataStatus.SUCCEED_FIRST_LOAD
                    }
                    putPageFilterName(
                        index,
                        Typed2(
                            CodeName(it.libType3Id ?: "", it.libType3Name ?: ""),
                            CodeName(it.libType4Id ?: "", it.libType4Name ?: "")
                        )
                    )
                    statusLV.value = StatusWithThrowableBean(status)
                },
                onError = {
                    val status = if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD
                    statusLV.value = StatusWithThrowableBean(status, it)
                }
            )
            // This call also creates the filter LiveData if it is missing, which gives the later
            // putPageFilterName call in onSuccess an entry to update; with no filter set, both
            // codes are sent as null.
            val filter = getPageFilterName(index)
            // page number and page size use the repository defaults
            mDataRepository.getCompositionList(
                id,
                filter.value?.data1?.code,
                filter.value?.data2?.code,
                observer = observer
            )
        }
    }

    fun loadMore(index: Int, id: String) {
        pageStatusMap[index]?.let { statusLV ->
            statusLV.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
            val observer = newSingleObserver<ZLKZWDataBean>(
                "ZLKZWDataBean$index",
                onSuccess = { bean ->
                    pageDataMap[index]?.let { data ->
                        data.value = data.value.orEmpty() + bean.compositionResVOIPage.records
                    }
                    if (bean.compositionResVOIPage.records.isNullOrEmpty()) {
                        statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                    } else {
                        // The counter only advances on a non-empty page, so after an empty result
                        // the next loadMore asks for the same page again.
                        putPageNo(index, getPageNo(index) + 1)
                        statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                    }
                },
                onError = { statusLV.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it) }
            )
            val filter = getPageFilterName(index)
            // Requests the counter plus 1. After loadData sets it to 1, the first loadMore asks
            // for page 2 and, if records come back, sets the counter to 2 so the next call asks
            // for page 3.
            mDataRepository.getCompositionList(
                id,
                filter.value?.data1?.code,
                filter.value?.data2?.code,
                getPageNo(index) + 1,
                observer = observer
            )
        }
    }

    private fun getPageNo(index: Int): Int {
        return pageNoMap[index] ?: 1
    }

    private fun putPageNo(index: Int, no: Int) {
        pageNoMap[index] = no
    }
}
