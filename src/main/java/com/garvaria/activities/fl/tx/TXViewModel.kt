/*
 * Loads the withdraw info into data as soon as the view model is created and runs two follow-up
 * requests. Each request reports its status through its own LiveData, dhxb or tx. On success, each
 * request replaces data with the response but copies some fields over from the current value. The
 * follow-ups therefore need an earlier successful load.
 */
package com.garvaria.activities.fl.tx

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.WealTXInfoBean
import com.garvaria.data.remote.mode.WealTXRequestBody

class TXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    /**
     * Holds the loading status together with the loaded bean or the error; the two follow-up
     * requests also write to it.
     */
    val data: MutableLiveData<SimpleLoadDataBean<WealTXInfoBean>> = MutableLiveData<SimpleLoadDataBean<WealTXInfoBean>>()
    /**
     * Carries only the status of wealDHXB and any error, not its payload.
     */
    val dhxb: MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>> = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    val tx: MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>> = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * Loading at construction means observers see LOADING as their first value.
     */
    init {

        loadData()

    }

    fun loadData() {

        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.wealTXInfo(
            newSingleObserver("wealTXInfo", onSuccess = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data = it)
            }, onError = {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )


    }


    fun wealDHXB(number: Int) {
        dhxb.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.wealDHXB(
            number,
            newSingleObserver(tag = "wealDHXB",
                onSuccess = {
                    // keep the withdraw state and detail list of the current data
                    data.value = SimpleLoadDataBean(
                        SimpleLoadDataStatus.SUCCESS,
                        data = it.also { that ->
                            val old = data.value!!.data!!
                            // data.value!!.data!! throws inside onSuccess unless an earlier load
                            // has put a bean into data; an ERROR or LOADING value has no bean.
                            that.isWithdraw = old.isWithdraw
                            that.withdrawDetailList = old.withdrawDetailList
                        })
                    dhxb.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                onError = {
                    dhxb.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                })
        )


    }

    fun wealTX(body: WealTXRequestBody) {

        tx.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.wealTX(
            body,
            newSingleObserver(tag = "wealTX",
                onSuccess = {
                    // keep the coin count and detail list of the current data
                    val _data = data.value!!.data!!
                    data.value = SimpleLoadDataBean(
                        SimpleLoadDataStatus.SUCCESS,
                        data = it.also { that ->
                            that.coin = _data.coin
                            // Unlike wealDHXB, which keeps isWithdraw, this keeps coin; all other
                            // fields come from the response as returned.
                            that.withdrawDetailList = _data.withdrawDetailList
                        })
                    tx.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                onError = {
                    tx.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                })
        )

    }
}
