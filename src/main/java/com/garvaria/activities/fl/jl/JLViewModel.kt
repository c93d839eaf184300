/*
 * Holds one wealEarnings result as LiveData that moves from LOADING to SUCCESS or ERROR.
 */
package com.garvaria.activities.fl.jl

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.WealSYBean

class JLViewModel @ViewModelInject constructor(
  dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

  val data = MutableLiveData<SimpleLoadDataBean<WealSYBean>>()

  init {
    // The load starts as soon as the ViewModel is created, so observers receive LOADING without
    // any extra call.
    loadData()
  }

  fun loadData() {
    // LOADING is set synchronously first, which clears earlier data before the request.
    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING,null,null)
    // The success callback stores the bean with no error. The error callback stores the error with
    // null data.
    mDataRepository.wealEarnings(newSingleObserver("wealEarnings",
      onSuccess = {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,it,null)
      },
      onError = {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR,null,it)
      }
      ))
  }

}
