/*
 * Holds the selection screen's type list and the user's two picks; loadData publishes LOADING,
 * then SUCCESS with the list or ERROR with the failure from the repository callbacks.
 */
package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SecondListBean
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.ZLKTYPE

class SelectType2ViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean<List<SecondListBean>>>()

    fun loadData(zlktype: ZLKTYPE) {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getZLKTypeData(zlktype, newSingleObserver("getZLKTypeData", {
            // A successful load preselects the first entry, or null for an empty list; selectType3
            // is left unchanged.
            selectType2 = it.firstOrNull()?.codeName
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
        }))
    }

    /**
     * Written by the activity's click handlers and read when building the list and in done.
     */
    var selectType2: CodeName? = null
    var selectType3: CodeName? = null
}
