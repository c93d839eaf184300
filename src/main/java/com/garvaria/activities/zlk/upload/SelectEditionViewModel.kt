/*
 * Loads the edition dictionary through the repository and publishes loading, success or error as
 * LiveData. On success, it also works out which loaded edition has the id in oldEditionId.
 * loadData runs once when the view model is built and again on each retry. findEditionByName
 * searches whatever data was loaded last.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.DictEditionDataBean

class SelectEditionViewModel(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    var oldEditionId: String? = null
    var selected: CodeName? = null

    val data = MutableLiveData<SimpleLoadDataBean<DictEditionDataBean>>()

    init {
        loadData()
    }

    fun loadData() {
        // LOADING is published before the request starts, so observers show the loading state
        // until a result arrives.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getBookEditionList(
            newSingleObserver("getBookEditionList", {
                // The hot list is searched first, then the full list; the value is null when
                // neither list holds the id.
                val selected =
                    it.hotEditionList?.firstOrNull { bean -> bean.id == oldEditionId }
                        ?.toCodeName()
                        ?: it.editionOnUpList?.firstOrNull { bean -> bean.id == oldEditionId }
                            ?.toCodeName()
                // This is stored before data is set, so observers of data read a selected value
                // that matches it.
                this.selected = selected
                data.value =
                    SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data = it)
            }, {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Returns null before any successful load or when no name matches; a name found in both lists
     * resolves to the hot entry.
     */
    fun findEditionByName(name: String): CodeName? {
        data.value?.data?.hotEditionList
            ?.firstOrNull { it.editionName == name }
            ?.let { return it.toCodeName() }
        return data.value?.data?.editionOnUpList
            ?.firstOrNull { it.editionName == name }
            ?.toCodeName()
    }
}
