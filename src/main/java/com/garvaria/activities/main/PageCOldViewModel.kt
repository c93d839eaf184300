/*
 * Keeps two sort states in which at most one is not NO after any change. Each method cycles its
 * own state and sets the other to NO.
 */
package com.garvaria.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.Sort

class PageCOldViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val timeSort = MutableLiveData(Sort.DOWN)
    val goldSort = MutableLiveData(Sort.NO)

    fun changeTimeSort() {
        // NO or UP becomes DOWN and DOWN becomes UP, so the first tap sorts down.
        timeSort.value = if (Sort.DOWN == timeSort.value) Sort.UP else Sort.DOWN
        goldSort.value = Sort.NO
    }

    fun changeGoldSort() {
        timeSort.value = Sort.NO
        goldSort.value = if (Sort.DOWN == goldSort.value) Sort.UP else Sort.DOWN
    }

}
