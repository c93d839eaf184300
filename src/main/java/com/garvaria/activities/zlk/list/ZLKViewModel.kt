/*
 * Loads the title entries for one ZLKTYPE and exposes them, with their load status, as LiveData;
 * each page gets its id by looking up its entry by index.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.ZLKTYPE

class ZLKViewModel(dataRepository: DataRepository) :BaseViewModel(dataRepository) {
    var type: ZLKTYPE?=null
    val titleList = MutableLiveData<List<CodeName>>(null)
    val loadTitleListStatus=MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>(null)

    fun init(type: ZLKTYPE){
        // Reloads only when the type changes, so repeated calls with the same type keep the loaded
        // titles.
        if (this.type!=type){
            this.type=type
            loadTitleData()
        }
    }


    fun loadTitleData(){
        // A null type sends an empty id.
        mDataRepository.getLibraryTypes(type=type?.id ?:"" ,observer = newSingleObserver("getLibraryTypes",{
            val status = when {
                // An empty result leaves titleList at its previous value, while the status reports
                // no data.
                it.isEmpty() -> LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                else -> {
                    titleList.value = it
                    LoadDataStatus.SUCCEED_FIRST_LOAD
                }
            }
            loadTitleListStatus.value= StatusWithThrowableBean(status)
        },{
            loadTitleListStatus.value= StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD,it)
        }))
    }


    fun getPageIdByIndex(index: Int):String{
        // Returns an empty string when no titles are loaded or the index is out of range.
        return titleList.value?.getOrNull(index)?.code ?: ""
    }




}
