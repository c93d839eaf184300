/*
 * Loads one page of knowledge items for an edition, grade and subject through the repository and
 * publishes its state as LiveData for a screen to observe. Each call first posts LOADING, then
 * SUCCESS with the result or ERROR with the failure. It also holds user flags that are set from
 * outside, plus a user LiveData fetched lazily from the repository.
 */
package com.garvaria.activities.xx.qbkc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.KnowledgesResultBean

class QBKCViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    // 用户状态
    var hasUser: Boolean = false
    var isVip: Boolean = false
    val userInfo: LiveData<UserEntity?> by lazy { dataRepository.getUserLiveData() }

    // 专题数据
    val data = MutableLiveData<SimpleLoadDataBean<KnowledgesResultBean>>()

    var subjectId: String? = null

    /**
     * 获取同步专题
     */
    fun loadData(editionId: String, gradeId: String, subjectId: String) {
        this.subjectId = subjectId
        // setValue must run on the main thread, so loadData has to be called from it; posting
        // LOADING first lets observers show progress before the request returns.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // Only page 1 with a page size of 30 is requested here.
        mDataRepository
            .getKnowledges(editionId, gradeId, subjectId, 1, 30,
                newSingleObserver("getKnowledges",
                    {
                        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                    },
                    {
                        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
                    }))
    }

}
