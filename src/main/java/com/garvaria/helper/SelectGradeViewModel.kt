/*
 * Starts fetching the grade dictionary when created and stores the result in gradeList; loadData
 * can be called again to retry.
 */
package com.garvaria.helper

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName

class SelectGradeViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    init {
        loadData()
    }

    var gradeList: List<CodeName>? = null

    fun loadData() {
        mDataRepository.getDictGrade(newSingleObserver("getDictGrade", { gradeList = it }))
    }
}
