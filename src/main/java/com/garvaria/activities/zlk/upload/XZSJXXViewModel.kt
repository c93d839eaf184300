/*
 * Holds the four selections as LiveData for the activity to observe, plus the cached part list. On
 * creation, grade is preset from the stored user info.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName

class XZSJXXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val grade = MutableLiveData<CodeName>()
    val subject = MutableLiveData<CodeName>()
    val edition = MutableLiveData<CodeName>()
    val part = MutableLiveData<CodeName>()

    var partList: List<CodeName>? = null

    init {
        //设置默认年级
        mDataRepository.getUserInfo()?.let {
            // Grade is preset only when the user info has a gradeId; a null name becomes an empty
            // string.
            if (it.gradeId != null) {
                grade.value = CodeName(it.gradeId ?: "", it.grade ?: "")
            }
        }
    }
}
