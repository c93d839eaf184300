/*
 * Holds the current ids and publishes the load status and the favorite flag as LiveData. init must
 * run first, because both requests read typeId and libId, which start empty.
 */
package com.garvaria.activities.zlk.info

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.ZLKInfoBean

class ZLXQViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var typeId = ""
    var libId = ""
    val data = MutableLiveData<SimpleLoadDataBean<ZLKInfoBean>>()
    val star = MutableLiveData<Boolean>()

    fun init(typeId: String, libId: String) {
        this.typeId = typeId
        this.libId = libId
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getZLKResourceInfo(typeId, libId, newSingleObserver("getZLKResourceInfo", {
            // The star is set before SUCCESS is posted, so the button already matches the item
            // when the content appears.
            star.value = it.isCollect
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }

    fun starOrUnStar() {
        // The request sends the opposite of the current flag, and no value counts as false. No
        // failure callback is given here, so the flag is only flipped after the request succeeds.
        mDataRepository.doFavorites(!(star.value ?: false), typeId, libId, newSingleObserver("doFavorites", {
            star.value = !(star.value ?: false)
        }))
    }
}
