/*
 * Holds screen state as LiveData: the coin balance (shown as "--" until loaded), task list, bubble
 * list, sign-in data, and status objects for bubble collection and sign-in loading. Each load
 * method passes a repository call an observer from newSingleObserver, tagged with the call's name,
 * and writes the result into the matching LiveData on success. Collecting a bubble and loading
 * sign-in data first set a LOADING status and return early while it is set, so repeated taps send
 * one request at a time. Signing in fires its request without a callback.
 */
package com.garvaria.activities.main

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.WaitGetInfoBean
import com.garvaria.data.remote.mode.WealSignInfoBean
import com.garvaria.data.remote.mode.WealTaskCompleteRequestBody
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.utils.L

class FLViewModel(
        dataRepository: DataRepository,
) :BaseViewModel(dataRepository){

    //我的金币数
    val coin = MutableLiveData("--")
    //任务列表
    val taskList = MutableLiveData<List<WealTaskInfosBean>>()
    //气泡列表
    val circlesList = MutableLiveData<List<WaitGetInfoBean>>()

    //获取用户气泡金币
    val wealGetWaitState = MutableLiveData<SimpleLoadDataBean<WaitGetInfoBean>>()

    //签到数据
    val signData = MutableLiveData<WealSignInfoBean>()

    val signDataLoadStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()


    /**
     * Reloads the balance, bubbles and tasks only; sign-in data needs its own loadSignData call.
     */
    fun refreshAllData(){
        loadInfo()
        loadTask()
    }

    //获取用户信息
    fun loadInfo(){
        // One response fills both the coin text and the bubble list.
        mDataRepository.wealUserInfo(newSingleObserver("wealUserInfo",onSuccess = {
            coin.value = it.coin.toString()
            circlesList.value = it.waitGetInfo
        }))
    }

    //获取任务列表
    fun loadTask(){
        mDataRepository.wealTaskInfos(newSingleObserver("wealTaskInfos",onSuccess = {
            taskList.value = it
        }))
    }

    //收集气泡
    fun wealGetWait(bean:WaitGetInfoBean){
        // Ignores a new collect request while the previous one is still in flight.
        if (wealGetWaitState.value?.status == SimpleLoadDataStatus.LOADING){
            return
        }
        // Must be set before the request so the guard above sees it; only the success or error
        // callback clears it.
        wealGetWaitState.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // On success the returned value replaces the balance, and the state carries the collected
        // bean so observers can tell which bubble was taken.
        mDataRepository.wealGetWait(bean.waitGetId,newSingleObserver("wealGetWait",onSuccess = {
            coin.value = it
            wealGetWaitState.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,bean)
        }, onError = {
            wealGetWaitState.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR,null,it)
        }))
    }

    //获取签到相关数据
    fun loadSignData(){
        // Same in-flight guard as bubble collection.
        if (signDataLoadStatus.value?.status == SimpleLoadDataStatus.LOADING){
            return
        }
        signDataLoadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.wealSignInfo(newSingleObserver("wealSignInfo",onSuccess = {
            L.i("wealSignInfo")
            signData.value = it
            signDataLoadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        },onError = {
            signDataLoadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR,it)
        }))

    }

    //签到
    fun compleSignTask(ruleId:Int){
        // No observer is passed here, so nothing in this view model reflects the result.
        mDataRepository.wealCompleteTask(WealTaskCompleteRequestBody(null, ruleId, 3))
    }

}
