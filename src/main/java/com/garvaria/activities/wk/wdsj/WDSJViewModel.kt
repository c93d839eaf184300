/*
 * Loads a paged list of the user's book records, reports each load's outcome through loadStatus,
 * and supports a multi-select delete mode. loadData fetches the first page and resets the page
 * counter. loadMore requests the next page and appends it to data. In edit mode, clickBookToDelete
 * toggles books in a private selection list. doDelete sends the selected ids, removes those books
 * from data on success, then clears the selection through closeEditMode.
 */
package com.garvaria.activities.wk.wdsj

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.MyBookBean

class WDSJViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()
    val data = MutableLiveData<List<MyBookBean>>()
    val editModeOpen = MutableLiveData<Boolean>(false)

    /**
     * Last page merged into data. Example: after loadData it is 1, so loadMore requests page 2 and
     * moves it to 2 only if that page has records; an empty page leaves it at 1, so the next
     * loadMore asks for page 2 again.
     */
    var index = 1

    val deleteStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * This block runs before deleteList is initialised because it is declared above it, so
     * loadData must not touch deleteList synchronously.
     */
    init {
        loadData()
    }

    private val deleteList: ArrayList<MyBookBean> = ArrayList()


    /**
     * refresh selects the REFRESH family of statuses instead of the FIRST_LOAD family for the
     * start, success, empty and error states.
     */
    fun loadData(refresh: Boolean = false) {
        loadStatus.value =
            if (refresh) StatusWithThrowableBean(LoadDataStatus.REFRESH) else StatusWithThrowableBean(
                LoadDataStatus.FIRST_LOAD
            )

        mDataRepository.getMyBookInfo(observer = newSingleObserver("getMyBookInfo", {
            index = 1
            data.value = it.records
            loadStatus.value = StatusWithThrowableBean(
                if (it.records.isNullOrEmpty()) {
                    if (refresh) LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                } else {
                    if (refresh) LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD
                }
            )
        }, {
            loadStatus.value = StatusWithThrowableBean(
                if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD,
                it
            )
        }))
    }

    fun loadMore() {
        loadStatus.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)

        mDataRepository.getMyBookInfo(index + 1, observer = newSingleObserver("getMyBookInfo", {
            // Assumes data was already set by a successful loadData; the new page is appended to
            // the existing list, not replacing it.
            data.value = data.value!! + it.records
            if (it.records.isNullOrEmpty()) {
                loadStatus.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
            } else {
                index++
                loadStatus.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
            }
        }, {
            loadStatus.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
        }))
    }

    fun closeEditMode() {
        editModeOpen.value = false
        deleteList.clear()
    }

    /**
     *@return 是否已经被选中
     */
    fun isSelectToDelete(myBookBean: MyBookBean): Boolean {
        return deleteList.contains(myBookBean)
    }
    /**
     *@return 设置成了是否被选中
     */
    fun clickBookToDelete(myBookBean: MyBookBean): Boolean{
        // Toggles membership, so a second click on the same book removes it and returns false.
        return if (isSelectToDelete(myBookBean)){
            deleteList.remove(myBookBean)
            false
        }else{
            deleteList.add(myBookBean)
            true
        }
    }

    fun doDelete() {
        // With nothing selected, edit mode simply closes and no delete request is sent.
        if (deleteList.isEmpty()){
            closeEditMode()
            return
        }
        deleteStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.deleteBookList(deleteList.map { it.id }, newSingleObserver("deleteBookList", {
            deleteStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            // Must run before closeEditMode, which clears deleteList that this filter reads.
            data.value = data.value?.filter { !deleteList.contains(it) }
            closeEditMode()
        }, {
            // On failure, edit mode and the selection are left as they are, so doDelete can be
            // called again with the same books.
            deleteStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR,it)
        }))
    }
}
