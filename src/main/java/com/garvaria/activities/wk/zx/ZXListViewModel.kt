/*
 * Paged loading of list items for one typeId. The list so far is exposed in data, and each phase's
 * outcome in loadStatus. loadData fetches page one for a first load or a refresh and replaces the
 * list. loadMore requests page index + 1 and appends it. index moves forward only when a later
 * page returns items.
 */
package com.garvaria.activities.wk.zx

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.HomeListItemInfoBean

class ZXListViewModel(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {
    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()
    val data = MutableLiveData<List<HomeListItemInfoBean>>()

    /**
     * Last page known to have returned items; each successful first-page load resets it to 1.
     */
    private var index = 1
    private var typeId = ""
    fun init(typeId: String) {
        // Calling init again with the same typeId does nothing, so repeated calls do not refetch.
        if (this.typeId != typeId) {
            this.typeId = typeId
            loadData()
        }
    }

    fun loadData(refresh: Boolean = false) {
        loadStatus.value = if (refresh) {
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        } else {
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }
        // First page: page and page size are left at the repository defaults
        mDataRepository.getZXListInfo(typeId, observer = newSingleObserver("getZXListInfo", {
            index = 1
            data.value = it
            val status = if (it.isEmpty()) {
                if (refresh) {
                    LoadDataStatus.SUCCEED_REFRESH_NO_DATA
                } else {
                    LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                }
            } else {
                if (refresh) {
                    LoadDataStatus.SUCCEED_REFRESH
                } else {
                    LoadDataStatus.SUCCEED_FIRST_LOAD
                }
            }
            loadStatus.value = StatusWithThrowableBean(status)
        }, {
            val status = if (refresh) {
                LoadDataStatus.ERROR_REFRESH
            } else {
                LoadDataStatus.ERROR_FIRST_LOAD
            }
            loadStatus.value = StatusWithThrowableBean(status, it)
        }))
    }

    fun loadMore() {
        loadStatus.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        mDataRepository.getZXListInfo(typeId, index + 1, observer = newSingleObserver("getZXListInfo", {
            // loadMore must follow a successful loadData; otherwise data.value is null and the !!
            // throws.
            data.value = data.value!! + it
            if (it.isEmpty()) {
                loadStatus.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
            } else {
                // An empty page leaves index as it was, so the next loadMore asks for the same
                // page again. For example, with index 2, page 3 is requested, and if it is empty
                // the next request is page 3 again.
                index += 1
                loadStatus.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
            }
        }, {
            loadStatus.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
        }))
    }
}
