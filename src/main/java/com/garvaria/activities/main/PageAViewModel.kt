/*
 * Holds observable state for a home page: banners, hot books, the user's books and an info list,
 * each filled by its own repository call. Construction starts a refresh, and the refreshing flag
 * keeps overlapping refreshes from starting. Changing hasUser either loads the user's books or
 * clears them.
 */
package com.garvaria.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.HomeListInfoBean
import com.garvaria.data.remote.mode.HotBookBean

class PageAViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val refreshing = MutableLiveData<Boolean>()
    val bannerList = MutableLiveData<List<DictBannerBean>>()
    val showRMSS = MutableLiveData<Boolean>()
    val hotBookList = MutableLiveData<List<HotBookBean>>()
    val myBookList = MutableLiveData<List<HotBookBean>>()
    val infoList = MutableLiveData<List<HomeListInfoBean>>()
    var selectInfoTabIndex = 0
    /**
     * Setting true loads the user's books right away. Setting false sets showRMSS true and sets
     * myBookList to null. Setting true again reloads the books.
     */
    var hasUser = false
        set(value) {
            field = value
            if (value) {
                loadHomeMyBookInfo()
            } else {
                showRMSS.value = true
                myBookList.value = null
            }
        }

    init {
        // Runs after hasUser has its default false, so this first refresh skips the user's books.
        refresh()
    }


    fun refresh() {
        // Only the hot-book callbacks reset this flag. So the banner, info and user-book loads may
        // still be pending when refreshing turns false.
        if (refreshing.value == true) return
        refreshing.value = true
        loadBanner()
        loadhotBookList()
        loadListInfo()
        if(hasUser)loadHomeMyBookInfo()
    }


    private fun loadBanner() {
        mDataRepository.getDictBanner(newSingleObserver(
                "getDictBanner",
                { bannerList.value = it },
            )
        )
    }

    private fun loadhotBookList() {
        mDataRepository.getHotBookList(newSingleObserver(
            "getHotBookList",
            {
                hotBookList.value = it
                refreshing.value = false
            },
            {
                // Cleared on failure too, so a failed load never blocks later refreshes.
                refreshing.value = false
            })
        )
    }


    private  fun loadHomeMyBookInfo() {
        mDataRepository.getHomeMyBookInfo(newSingleObserver(
            "getHomeMyBookInfo",
            {  myBookList.value = it })
        )
    }

    private fun loadListInfo() {
        mDataRepository.getHomeListInfo(newSingleObserver("getHomeListInfo",
          {   infoList.value = it  }
        ))
    }
}
