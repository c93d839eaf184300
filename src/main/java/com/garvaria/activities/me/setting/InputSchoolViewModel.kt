/*
 * Holds the chosen city and the submission status for the school report screen, and sends the city
 * name and school name to the repository, moving the status from LOADING to SUCCESS or to ERROR
 * with the throwable.
 */
package com.garvaria.activities.me.setting

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.DictCityBean

class InputSchoolViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val city = MutableLiveData<CodeName>()
    val updateStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun setLocationCity(city: String) {
        // Location only fills an empty city, so an earlier location fix or a picker choice always
        // wins. The code is left blank because location gives only a name.
        if (this.city.value == null) {
            this.city.value = CodeName("", city)
        }
    }

    fun selectCity(city: DictCityBean) {
        this.city.value = city.toCodeName()
    }

    fun done(schoolName: String) {
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.feedbackSchool(
            this.city.value?.name ?: "",
            schoolName,
            newSingleObserver(tag = "feedbackSchool", onSuccess = {
                updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            }, onError = {
                updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            })
        )
    }
}
