/*
 * Runs the document search screen: paged search results, the load state of each request, hot words
 * and starring. doSearch records the query, sets a first-load or refresh state, and asks for page
 * 1 using the codes picked in searchFilterData. loadMore asks for the page after index, adds it to
 * the current results, and raises index only when that page is not empty. Each result callback
 * first checks that searchStatus is still set. starBook, after the server accepts the change,
 * calls changeStar, which posts a changed copy of the results list.
 */
package com.garvaria.activities.wk.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.SearchHistoryEntity
import com.garvaria.data.remote.mode.DocSearchItemBean
import com.garvaria.helper.SingleLiveEvent

class WKSearchViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Starts with an empty filter so that reading its fields gives null codes, not a null filter.
     */
    val searchFilterData = MutableLiveData<SearchFilter>(SearchFilter())
    /**
     * Lazy, so the repository is asked for history only when something first reads it.
     */
    val searchHistory: LiveData<List<SearchHistoryEntity>> by lazy { dataRepository.getSearchHistory() }

    fun doSearch(searchText: String, refresh: Boolean = false) {
        this.searchText.value = searchText
        searchStatus.value = if (refresh) StatusWithThrowableBean(
            LoadDataStatus.REFRESH
        ) else StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        mDataRepository.docSearch(
            searchText,
            1,
            searchFilterData.value?.edition?.code,
            searchFilterData.value?.grad?.code,
            searchFilterData.value?.part?.code,
            searchFilterData.value?.subject?.code,
            searchFilterData.value?.year?.code,
            newSingleObserver("docSearch", {
                // Drops the response if searchStatus has been cleared to null while the request
                // was running.
                if (searchStatus.value == null) return@newSingleObserver
                // A new search always restarts paging at page 1, so the next loadMore asks for
                // page 2.
                index = 1
                searchResult.value = it.records
                // For example, a refresh that returns no records gives SUCCEED_REFRESH_NO_DATA,
                // and a first load that returns records gives SUCCEED_FIRST_LOAD.
                val ret = if (it.records.isNullOrEmpty()) {
                    if (refresh) LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                } else {
                    // A query is saved to history only when it found at least one record.
                    mDataRepository.saveSearchWord(searchText)
                    if (refresh) LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD
                }
                searchStatus.value = StatusWithThrowableBean(
                    ret
                )
            }, {
                if (searchStatus.value == null) return@newSingleObserver
                searchStatus.value = StatusWithThrowableBean(
                    if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD, it
                )
            })
        )
    }

    /**
     * Reuses the last query and the current filter, so changing the filter without calling
     * doSearch again mixes pages from two different filters.
     */
    fun loadMore() {
        searchStatus.value =
            StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        mDataRepository.docSearch(
            searchText.value ?: "",
            index + 1,
            searchFilterData.value?.edition?.code,
            searchFilterData.value?.grad?.code,
            searchFilterData.value?.part?.code,
            searchFilterData.value?.subject?.code,
            searchFilterData.value?.year?.code,
            newSingleObserver("docSearch", {
                if (searchStatus.value == null) return@newSingleObserver
                // Expects searchResult to be set already by an earlier doSearch; the new page is
                // added to a copy, and the copy is posted as the new value.
                val list: ArrayList<DocSearchItemBean> = ArrayList(searchResult.value!!)
                list.addAll(it.records!!)
                searchResult.value = list
                if (it.records.isNullOrEmpty()) {
                    searchStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                } else {
                    // index moves on only after a page with records; if index is 3 and page 4 is
                    // empty, index stays 3 and the next call asks for page 4 again.
                    index++
                    searchStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                }
            }, {
                if (searchStatus.value == null) return@newSingleObserver
                searchStatus.value =
                    StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
            })
        )
    }

    /**
     * The last page that loaded with records.
     */
    var index: Int = 1

    val searchStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()
    val searchText = SingleLiveEvent<String>()
    val searchResult = MutableLiveData<List<DocSearchItemBean>>()

    val hotWordData = MutableLiveData<List<CodeName>>()

    init {
        loadHotWord()
    }

    private fun loadHotWord() {
        mDataRepository.getDictHotWord(newSingleObserver("getDictHotWord", {
            hotWordData.value = it
        }))
    }

    /**
     * Its fields are var, so changing one in place does not notify observers of searchFilterData;
     * only setting a new value does.
     */
    data class SearchFilter(
        var grad: CodeName? = null,
        var edition: CodeName? = null,
        var part: CodeName? = null,
        var subject: CodeName? = null,
        var year: CodeName? = null
    )

    fun starBook(id: String, star: Boolean) {
        /**
         * The request id is used as the observer's tag, and the local list changes only after the
         * server call succeeds.
         */
        mDataRepository.docStar(id, star, newSingleObserver(id, {
            changeStar(id, star)
        }))
    }

    /**
     * Replaces the first item whose id matches with a copy that has the new isFavorite value, and
     * posts a new list only when an item matched, so nothing is posted when the book is absent.
     */
    fun changeStar(bookId: String, star: Boolean) {
        searchResult.value ?: return
        val data = ArrayList(searchResult.value!!)
        var updated = false
        for (i in data.indices) {
            if (data[i].id == bookId) {
                data[i] = data[i].copy(isFavorite = star)
                updated = true
                break
            }
        }
        if (updated) {
            searchResult.value = data
        }
    }
}
