/*
 * Holds a page's state: a list of ChoicenesBean items with its load status, and a list of
 * DictBannerBean banners, both requested from DataRepository as soon as the view model is built. A
 * choiceness load first publishes a loading status, then on success sets the list and a status
 * that tells first load from refresh and empty from non-empty, or on error a status carrying the
 * throwable. Banner requests are skipped while one is still in flight. changeItemStar updates one
 * item by publishing a copied list.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ChoicenesBean
import com.garvaria.data.remote.mode.DictBannerBean

class PageCViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * True from the start of a banner request until either of its callbacks runs.
     */
    private var bannerLoading = false

    val zlData = MutableLiveData<List<ChoicenesBean>>()
    val zlLoadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    val bannerData = MutableLiveData<List<DictBannerBean>>()

    init {
        loadChoiceness(false)
        loadBannerData()
    }

    fun changeItemStar(star: Boolean, libId: String, typeId: String) {
        // With no list loaded yet there is nothing to update.
        val oldData = zlData.value ?: return
        // A copy is edited, so observers receive a new list instance.
        val newList = oldData.toMutableList()
        for (index in newList.indices) {
            val item = newList[index]
            // Only the first item matching both ids is replaced.
            if (item.libId == libId && item.libType1Id == typeId) {
                newList[index] = item.copy(isCollect = star)
                break
            }
        }
        // Published even when nothing matched, so observers are notified anyway.
        this.zlData.value = newList
    }

    fun loadChoiceness(refresh: Boolean) {
        zlLoadStatus.value = if (refresh) {
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        } else {
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }
        // The list is set before the status, so a status observer already sees the new data.
        mDataRepository.getChoiceness(newSingleObserver("getChoiceness", {
            zlData.value = it
            // For example, refresh = true with an empty list gives SUCCEED_REFRESH_NO_DATA.
            val status = if (it.isEmpty()) {
                if (refresh) LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
            } else {
                if (refresh) LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD
            }
            zlLoadStatus.value = StatusWithThrowableBean(status)
        }, {
            val status = if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD
            zlLoadStatus.value = StatusWithThrowableBean(status, it)
        }))
    }

    fun loadBannerData() {
        // Overlapping calls return here without starting a second request.
        if (bannerLoading) return
        bannerLoading = true
        mDataRepository.getBannersOnUploading(newSingleObserver("getBannersOnUploading", {
            bannerData.value = it
            bannerLoading = false
        }, {
            bannerLoading = false
        }))
    }

}
