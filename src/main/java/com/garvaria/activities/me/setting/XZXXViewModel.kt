/*
 * Lets the user choose a city, search schools for the grade type of gradeBean within that city,
 * and save the chosen school. The current city value feeds each search, and gradeBean must be
 * assigned before search is called because it is lateinit. Searches publish LOADING followed by
 * SUCCESS or ERROR on schoolData, and the save does the same on updateStatus.
 */
package com.garvaria.activities.me.setting

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.DictCityBean
import com.garvaria.data.remote.mode.DictGradeBean
import com.garvaria.data.remote.mode.DictSchoolBean

class XZXXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    lateinit var gradeBean: DictGradeBean

    val city = MutableLiveData<CodeName>()
    fun setLocationCity(city: String) {
        // Fills the city only when none is set, so a located city never replaces one picked
        // through selectCity; it carries an empty code and only the name.
        if (this.city.value == null) {
            this.city.value = CodeName("", city)
        }
    }

    fun selectCity(city: DictCityBean) {
        this.city.value = city.toCodeName()
    }

    /**
     * Starts as null, so observers see no result until the first search.
     */
    val schoolData = MutableLiveData<SimpleLoadDataBean<List<DictSchoolBean>>>(null)
    fun search(text: String?) {
        schoolData.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // With no city set, both code and name are passed as null; the text may also be null, and
        // 50 is passed as given.
        mDataRepository.getSchoolList(gradeBean.gradeType, city.value?.code, city.value?.name, 50, text, newSingleObserver("getSchoolList", {
            schoolData.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, { e ->
            schoolData.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, e)
        }))
    }

    val updateStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    fun updateUserSchool(
        school: DictSchoolBean
    ) {
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // Only the school's id and name are sent, and the outcome goes to updateStatus, leaving
        // schoolData unchanged.
        mDataRepository.updateUserSchool(school.id, school.schoolName, newSingleObserver("updateUserSchool", {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
        }))
    }
}
