/*
 * Holds the current knowledge and section ids and loads their detail into data, first as LOADING,
 * then as SUCCESS or ERROR. Each successful response replaces both ids with the ones it returns,
 * so a later load with an operation starts from the item now shown.
 */
package com.garvaria.activities.xx.info

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.KnowledgeInfoBean

class KnowledgeInfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    private var knowledgeId: String? = null
    private var sectionId: String? = null

    val data = MutableLiveData<SimpleLoadDataBean<KnowledgeInfoBean>>()

    fun init(knowledgeId: String, sectionId: String){
        // Runs only once. After the first call sets the ids, later calls are ignored even when
        // their arguments differ.
        if (this.knowledgeId==null && this.sectionId == null){
            this.knowledgeId = knowledgeId
            this.sectionId = sectionId
            loadData()
        }
    }

    fun getKnowledgeId(): String{
        // Returns the empty string until init has set an id.
        return knowledgeId ?: ""
    }

    fun loadData(operation: String? = null){
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING,null,null)
        // Null ids are sent as empty strings. The operation is null for calls from init and from
        // the retry listener.
        mDataRepository.getKnowledgeInfo(knowledgeId?:"",
            sectionId?:"",
            operation,
            newSingleObserver("getKnowledgeInfo",{
                knowledgeId = it.knowledgeId
                sectionId = it.sectionId
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,it,null)
            },{
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR,null,it)
            })
        )
    }

}
