/*
 * Asks the repository for the hot book list and puts each result it delivers into hotBookList for
 * observers to read.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.remote.mode.HotBookBean

class PageWKViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val hotBookList: MutableLiveData<List<HotBookBean>> = MutableLiveData()

    /**
     * The tag "getHotBookList" and both handlers go into newSingleObserver, and only the success
     * handler writes to hotBookList.
     */
    fun loadhotBookList() {
        mDataRepository.getHotBookList(
            newSingleObserver(
                "getHotBookList",
                { hotBookList.value = it },
                { }))
    }
}
