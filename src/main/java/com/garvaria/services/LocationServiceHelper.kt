/*
 * Lets an activity receive location updates by binding to LocationService for the activity's
 * lifetime. The constructor registers itself as a lifecycle observer and binds with
 * BIND_AUTO_CREATE. Once connected, it copies each value from the service's LiveData into its own,
 * which bind returns. On ON_DESTROY it removes that forwarding and unbinds.
 */
package com.garvaria.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.location.AMapLocation

/**
 * Description: <br/>
 * 地位服务的定位帮手
 */
class LocationServiceHelper private constructor(ac: AppCompatActivity) : LifecycleObserver {
    private var mActivity: AppCompatActivity? = null
    private var mBinder: LocationService.LocationBinder? = null
    private val mObserver: Observer<AMapLocation>
    private val location: MutableLiveData<AMapLocation>
    private var mServiceConnection: ServiceConnection? = null

    init {
        mActivity = ac
        location = MutableLiveData()
        mObserver = Observer {
            location.value = it
        }
        mServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                //当服务启动时执行
                if (iBinder is LocationService.LocationBinder) {
                    mBinder = iBinder
                    // observeForever is needed because no lifecycle owner is passed here; the
                    // observer stays attached until destroy removes it.
                    iBinder.getLiveData().observeForever(mObserver)
                }

            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                //当服务销毁时
            }
        }
        mActivity!!.lifecycle.addObserver(this)
        val intent = Intent(mActivity, LocationService::class.java)
        mActivity!!.bindService(intent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // runCatching swallows failures from removal or unbinding, such as unbindService throwing
        // when the connection is not registered.
        kotlin.runCatching {
            mBinder?.getLiveData()?.removeObserver(mObserver)
            mServiceConnection?.let { mActivity?.unbindService(it) }
        }
        mServiceConnection = null
        mActivity = null

    }

    companion object {
        /**
         * Each call creates a new helper and a separate service binding, and the activity's
         * lifecycle keeps that helper registered.
         */
        fun bind(activity: AppCompatActivity): LiveData<AMapLocation> = LocationServiceHelper(activity).location
    }
}
