/*
 * Loads VIP payment options into data, keeps the option the user picks in selectPayId, and starts
 * an Alipay or WeChat payment for it. Request states are posted to LiveData as LOADING followed by
 * SUCCESS or ERROR. The option list starts loading at construction, while user is taken straight
 * from the repository.
 */
package com.garvaria.activities.me.hycz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.VipPayItemBean
import com.garvaria.utils.L

class HYCZViewModel (
        dataRepository: DataRepository
): BaseViewModel(dataRepository) {
    val data = MutableLiveData<SimpleLoadDataBean<List<VipPayItemBean>>>()
    val user: LiveData<UserEntity?> = mDataRepository.getUserLiveData()
    /**
     * Must be set before doAliPay or doWeChatPay; both dereference it with !!, which throws when
     * it is null.
     */
    var selectPayId :String? = null
    fun getSelectPayText():String?{
        // Returns null while the list is not loaded or failed, or when no item's vipTypeId equals
        // selectPayId; the first match is used.
        return data.value?.data?.find { it.vipTypeId == selectPayId }?.vipName
    }
    val payStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    init {
        loadData()
    }

    fun loadData(){
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getVipTypes(
                newSingleObserver<List<VipPayItemBean>>("getVipTypes",{
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,it)
                },{
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR,error = it)
                })
        )
    }

    fun doAliPay(task:PayTask){
        payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // The caller supplies the PayTask, and it is passed to the repository together with the
        // selected id.
        mDataRepository.aliPay(selectPayId!!,task,
                newSingleObserver("aliPay",{
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },{
                    L.i("支付异常：${it.message}")
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR,it)
                })
        )
    }

    fun doWeChatPay(){
        payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // Here only the error callback writes to payStatus.
        mDataRepository.wechatPay(selectPayId!!,
                newSingleObserver("wechatPay",{
                },{
                    L.i("支付异常：${it.message}")
                   payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR,it)
                })
        )
    }
}
