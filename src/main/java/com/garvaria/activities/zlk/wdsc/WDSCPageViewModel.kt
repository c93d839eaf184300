/*
 * Holds the lists fetched with getMyFavorites, their load status and their page numbers, keyed by
 * page index, so several pages can share one view model. getPageData and getPageStatus lazily
 * create and cache the LiveData for an index. loadData and loadMore run only for indices whose
 * status LiveData already exists, so getPageStatus must be called first. loadData resets paging to
 * 1, and loadMore requests the next page and appends it. removeItem drops matching entries from
 * every page's list.
 */
package com.garvaria.activities.zlk.wdsc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ZLKWDSCBean

class WDSCPageViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {

    /**
     * Entries are never removed, so a LiveData handed out once keeps receiving values for the life
     * of the view model.
     */
    private val pageDataMap = HashMap<Int, MutableLiveData<List<ZLKWDSCBean>>>()
    private val pageStatusMap = HashMap<Int, MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>>()

    /**
     * Last page number fetched with results for each index; a missing entry counts as 1.
     */
    private val pageNoMap = HashMap<Int, Int>()
    fun getPageData(index: Int): LiveData<List<ZLKWDSCBean>>{
        // Returns the cached instance or stores a new one holding null, so repeated calls for one
        // index share the same LiveData.
        return pageDataMap[index] ?: run {
            MutableLiveData<List<ZLKWDSCBean>>(null)
                .apply {
                    pageDataMap[index] = this
                }
        }
    }

    fun getPageStatus(index: Int): LiveData<StatusWithThrowableBean<LoadDataStatus>>{
        return pageStatusMap[index] ?: run {
            MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>(null)
                .apply {
                    pageStatusMap[index] = this
                }
        }
    }

    fun loadData(index: Int, id: String, refresh: Boolean = false){
        // If getPageStatus was never called for this index, nothing is requested and no status is
        // posted.
        val statusLV = pageStatusMap[index] ?: return
        statusLV.value = if(refresh){
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        }else{
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }

        mDataRepository.getMyFavorites(
            id, observer = newSingleObserver(
                "getCoursesByType$index",
                {
                    // A successful first load or refresh resets paging, so the next loadMore asks
                    // for page 2.
                    putPageNo(index, 1)
                    // If getPageData was never called for this index, the result is dropped,
                    // though the status below still updates.
                    pageDataMap[index]?.value = it
                    // An empty list with refresh=true gives SUCCEED_REFRESH_NO_DATA; a non-empty
                    // list with refresh=false gives SUCCEED_FIRST_LOAD.
                    statusLV.value = StatusWithThrowableBean(
                        if(it.isEmpty()){
                            if(refresh){
                                LoadDataStatus.SUCCEED_REFRESH_NO_DATA
                            }else{
                                LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                            }
                        }else{
                            if(refresh){
                                LoadDataStatus.SUCCEED_REFRESH
                            }else{
                                LoadDataStatus.SUCCEED_FIRST_LOAD
                            }
                        }
                    )
                },
                {
                    statusLV.value = StatusWithThrowableBean(
                        if(refresh){
                            LoadDataStatus.ERROR_REFRESH
                        }else{
                            LoadDataStatus.ERROR_FIRST_LOAD
                        },
                        it
                    )
                }
            )
        )
    }

    fun loadMore(index: Int, id: String){
        val statusLV = pageStatusMap[index] ?: return
        statusLV.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)

        mDataRepository.getMyFavorites(
            id, getPageNo(index) + 1, observer = newSingleObserver("getCoursesByType$index",{
                pageDataMap[index]?.apply {
                    // Appends the new items to the current list, which must already be non-null,
                    // as a successful loadData leaves it.
                    value = value!! + it
                }
                // An empty page leaves the counter unchanged, so another loadMore asks for the
                // same page number again.
                if(it.isEmpty()){
                    statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                }else{
                    // The counter advances only on a non-empty page. For example, after page 2
                    // returns items, 2 is stored and the next request is for page 3.
                    putPageNo(index, getPageNo(index) + 1)
                    statusLV.value = StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                }
            },{
                statusLV.value = StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
            })
        )
    }

    private fun getPageNo(index: Int): Int{
        return pageNoMap[index] ?: 1
    }

    private fun putPageNo(index: Int, no: Int){
        pageNoMap[index] = no
    }

    fun removeItem(typeId: String, libId: String){
        // Both libId and libType1Id must match for an entry to be removed. Lists that are still
        // null stay null.
        pageDataMap.keys.forEach {
            pageDataMap[it]?.apply {
                value = value?.filter {
                    !((it.libId == libId) && it.libType1Id == typeId)
                }
            }
        }
    }
}
