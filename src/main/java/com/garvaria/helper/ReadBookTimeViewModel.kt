package com.garvaria.helper

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository

/**
 * Holds a reading start timestamp and, on commit, reports the elapsed whole seconds when the user
 * is logged in.
 */
class ReadBookTimeViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var startTime = 0L

    fun commit() {
        if (startTime == 0L) return
        val time = System.currentTimeMillis() - startTime//ms
        startTime = 0L
        // Integer division: 1999 ms gives 1 and is not reported, while 2000 ms gives 2 and is.
        if (time / 1000 > 1 && mDataRepository.logined())
            mDataRepository.wealCompleteKSTask(time / 1000)
    }
}
