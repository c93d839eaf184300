/*
 * Holds LiveData for a home page: banners, hot books, the user's shelf and article info, each
 * filled by its own repository call. Construction runs refresh(). The refreshing flag blocks
 * overlapping refreshes and is cleared only by the hot-book request, on success or on error.
 * Assigning hasUser either loads the shelf or clears it.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.HomeListInfoBean
import com.garvaria.data.remote.mode.HotBookBean

class PageAViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val refreshing = MutableLiveData<Boolean>()

    var selectInfoTabIndex = 0

    val bannerList = MutableLiveData<List<DictBannerBean>>()

    val showRMSS = MutableLiveData<Boolean>()

    val hotBookList = MutableLiveData<List<HotBookBean>>()

    val myBookList = MutableLiveData<List<HotBookBean>>()

    val infoList = MutableLiveData<List<HomeListInfoBean>>()

    /**
     * The setter runs on every assignment, even when the value is the same, so setting true again
     * fetches the shelf again.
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
        // hasUser is initialised above this block, so it is still false here and the first refresh
        // skips the shelf.
        refresh()
    }

    fun refresh() {
        // refreshing starts out null, so the first call proceeds; later calls return while a
        // refresh is pending.
        if (refreshing.value == true) {
            return
        }
        refreshing.value = true
        loadBanner()
        loadhotBookList()
        loadListInfo()
        // The shelf belongs to a user, so it is reloaded only when hasUser is true.
        if (hasUser) {
            loadHomeMyBookInfo()
        }
    }

    /**
     * Banner
     */
    private fun loadBanner() {
        mDataRepository.getDictBanner(
            newSingleObserver("getDictBanner", {
                bannerList.value = it
            })
        )
    }

    /**
     * 热门书籍
     */
    private fun loadhotBookList() {
        mDataRepository.getHotBookList(
            newSingleObserver("getHotBookList", {
                hotBookList.value = it
                // Only this request resets refreshing, so the banner, info and shelf loads may
                // still be running when it turns false.
                refreshing.value = false
            }, {
                refreshing.value = false
            })
        )
    }

    /**
     * 我的书架
     */
    private fun loadHomeMyBookInfo() {
        mDataRepository.getHomeMyBookInfo(
            newSingleObserver("getHomeMyBookInfo", {
                myBookList.value = it
            })
        )
    }


    /**
     * 获取首页文章信息
     */
    private fun loadListInfo() {
        mDataRepository.getHomeListInfo(
            newSingleObserver("getHomeListInfo", {
                infoList.value = it
            })
        )
    }


}
