/*
 * Holds the result screen's state in one LiveData of SimpleLoadDataBean. It is filled either
 * directly from data passed in or by a repository request keyed by the exercise id.
 */
package com.garvaria.activities.xx.lxjg

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.ExerciseResultBean

class LXJGViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Only setId sets this, and only with a non-empty value. loadData asserts that it is non-null.
     */
    private var exerciseId : String? = null

    val data : MutableLiveData<SimpleLoadDataBean<ExerciseResultBean>> = MutableLiveData()

    fun setId(id : String?) {
        if (id != null && id.isNotEmpty()) {
            this.exerciseId = id
            loadData()
        }
    }

    fun setData(data : ExerciseResultBean?) {
        data?.run {
            this@LXJGViewModel.data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data)
        }
    }

    /**
     * LOADING is posted first so the screen shows progress. The callback then posts SUCCESS with
     * the result or ERROR with the error.
     */
    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getExerciseResult(exerciseId!!,newSingleObserver("getExerciseResult",
            onSuccess = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            },
            onError = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            }
        ))
    }

}
