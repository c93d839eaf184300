/*
 * Feeds the membership screen. User info comes straight from the repository's live data, while
 * growth points are fetched once on creation and pushed into a mutable LiveData.
 */
package com.garvaria.activities.me.hyxx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.GrowPointBean

class HYXXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val userInfo: LiveData<UserEntity?> = mDataRepository.getUserLiveData()
    val vipGrowPoint = MutableLiveData<GrowPointBean>()

    fun loadData() {
        // Only a success callback is given; each result replaces the earlier value.
        mDataRepository.getVIPGrowPoint(newSingleObserver("getVIPGrowPoint", {
            vipGrowPoint.value = it
        }))
    }

    init {
        loadData()
    }
}
