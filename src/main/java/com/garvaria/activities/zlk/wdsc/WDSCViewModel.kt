/*
 * Fetches library types once on creation and publishes them as tab data in tabData, moving from
 * LOADING to SUCCESS or ERROR; getPageIdByIndex maps a tab position back to its code.
 */
package com.garvaria.activities.zlk.wdsc

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus

class WDSCViewModel(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val tabData = MutableLiveData<SimpleLoadDataBean<List<CodeName>>>()

    init {
        loadTabData()
    }

    private fun loadTabData() {

        tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        // On success an entry with an empty code is put first, so tab 1 holds the repository's
        // first item.
        mDataRepository.getLibraryTypes(
            null,
            newSingleObserver("getLibraryTypes", onSuccess = {

                tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, listOf(CodeName("", "全部")) + it)

            }, onError = {

                tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)

            })
        )

    }

    fun getPageIdByIndex(index: Int): String {

        // Yields an empty string before loading finishes, after an error, or for an index past the
        // end of the list.
        return tabData.value?.data?.getOrNull(index)?.code ?: ""

    }

}
