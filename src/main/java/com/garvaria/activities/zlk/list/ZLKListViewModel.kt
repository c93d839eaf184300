/*
 * Holds paged search results for one type id and the search text, exposed as LiveData with a
 * separate load status. doSearch loads page 1 and sets the data, loadMore asks for the next page
 * and appends its records, and changeItemStar rewrites one record's collect flag in place of the
 * list. typeId must be set before any search or feedback call, and loadMore and zlkSearchFeedback
 * reuse the text stored by the last doSearch.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ZLKSearchDataBean

class ZLKListViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * Reading it before it is set throws, so every repository call here needs it assigned first.
     */
    lateinit var typeId: String
    var searchText: String = ""
    /**
     * Number of the last page loaded; doSearch resets it to 1 and each successful loadMore raises
     * it by one.
     */
    private var index = 1
    val data = MutableLiveData<ZLKSearchDataBean?>(null)
    val status = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>(null)
    val feedbackStatus = MutableLiveData<SimpleLoadDataStatus?>(null)

    fun doSearch(searchText: String) {
        this.searchText = searchText
        status.value = StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        mDataRepository.zlkSearch(
            searchText,
            typeId,
            1,
            observer = newSingleObserver(
                tag = "zlkSearch",
                onSuccess = {
                    index = 1
                    data.value = it
                    status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                },
                onError = {
                    status.value = StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                }
            )
        )
    }

    fun loadMore() {
        status.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        // Asks for the page after the last one loaded: after a first search index is 1, so page 2
        // is requested and index becomes 2 on success.
        mDataRepository.zlkSearch(
            searchText, typeId, index + 1,
            observer = newSingleObserver(
                tag = "zlkSearch",
                onSuccess = {
                    index += 1
                    if (it.isExist) {
                        // Records are appended only when a first page exists, since the copy is
                        // skipped if data is null; the index still rises even when isExist is
                        // false.
                        data.value =
                            data.value?.copy(
                                resourceResVOIPage = data.value!!.resourceResVOIPage.copy(
                                    records = data.value!!.resourceResVOIPage.records + it.resourceResVOIPage.records
                                )
                            )
                    }
                    status.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                },
                onError = {
                    status.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
                }))
    }

    /**
     * Copies the list and replaces only the first record whose id matches, so observers get a new
     * object; with no match the same records are posted again.
     */
    fun changeItemStar(star: Boolean, libId: String) {
        data.value?.let { listBean ->
            data.value?.resourceResVOIPage?.records?.let { list ->
                val newList = list.toMutableList()
                for (i in newList.indices) {
                    if (newList[i].id == libId) {
                        newList[i] = newList[i].copy(isCollect = star)
                        break
                    }
                }
                data.value =
                    listBean.copy(resourceResVOIPage = listBean.resourceResVOIPage.copy(records = newList))
            }
        }
    }

    /**
     * Sends the stored type id and search text, reporting loading, success or error through
     * feedbackStatus.
     */
    fun zlkSearchFeedback() {
        feedbackStatus.value = SimpleLoadDataStatus.LOADING
        mDataRepository.zlkSearchFeedback(typeId, searchText, newSingleObserver("zlkSearchFeedback",
            onSuccess = {
                feedbackStatus.value = SimpleLoadDataStatus.SUCCESS
            },
            onError = {
                feedbackStatus.value = SimpleLoadDataStatus.ERROR
            })
        )
    }
}
