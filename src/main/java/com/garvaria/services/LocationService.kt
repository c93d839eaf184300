/*
 * Runs a bound Android service that asks the AMap client for a high-accuracy, address-bearing
 * location and publishes each result, successful or not, through a LiveData exposed by its binder.
 * Clients reach that LiveData through the binder returned by onBind. The service stops requesting
 * once a fix arrives with error code zero, and otherwise keeps requesting at the configured
 * interval until destroyed.
 */
package com.garvaria.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.garvaria.utils.L

/**
 *  Description: 高德定位服务 <br/>
 */
class LocationService : Service() {
    private var mLocationClient: AMapLocationClient? = null

    /**
     * 响应，成员变量
     */
    private val mLocation = MutableLiveData<AMapLocation>()
    private val mBinder = LocationBinder(mLocation)

    class LocationBinder(private val location: MutableLiveData<AMapLocation>) : Binder() {
        fun getLiveData(): LiveData<AMapLocation> {
            return location
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        L.i("定位服务启动")
        // The client is built in a local and stored in the field only after startLocation, so
        // stopLocation sees a null field until onCreate finishes.
        val mLocationClient = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        option.isNeedAddress = true
        mLocationClient.setLocationListener(mLocaltionListener)
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 1000 * 2 gives a 2000 ms gap between location requests.
        option.interval = 1000 * 2.toLong()
        mLocationClient.setLocationOption(option)
        mLocationClient.startLocation()
        this.mLocationClient = mLocationClient
    }

    override fun onDestroy() {
        L.i("定位服务销毁")
        stopLocation()
        super.onDestroy()
    }

    private val mLocaltionListener = AMapLocationListener { location ->
        if (null != location) {
            // Failed results are published too, so observers must check errorCode themselves.
            mLocation.setValue(location)
            if (location.errorCode == 0) {
                // 定位成功回调信息，设置相关消息
                L.i("定位成功： " + location.city + " code:" + location.cityCode)
                stopLocation()
            } else {
                L.i("定位失败： " + location.cityCode + " " + location.errorInfo)
            }
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
        mLocationClient?.unRegisterLocationListener(mLocaltionListener)
        mLocationClient?.onDestroy() //销毁定位客户端，同时销毁本地定位服务

        L.i("停止定位")
    }

}
