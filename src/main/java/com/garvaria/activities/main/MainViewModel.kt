/*
 * Exposes the main screen's user state as LiveData: the repository's user record, the progress of
 * a user refresh and whether the install page should open. Construction starts both the refresh
 * and the install check.
 */
package com.garvaria.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.AppConfig
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.extensions.ioThreadToMainThread
import io.reactivex.Single

class MainViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Taken from the repository on first read, not when the view model is built.
     */
    val userInfo: LiveData<UserEntity?> by lazy {
        dataRepository.getUserLiveData()
    }

    val userInfoRefreshStatus = MutableLiveData<SimpleLoadDataStatus>()

    val cacheSize = MutableLiveData<String>("")

    val needToInstallWeb = MutableLiveData<Boolean>()

    init {
        refreshUserInfo()
        checkInstallInfo()
    }

    fun refreshUserInfo() {
        // A refresh already in LOADING is not repeated; the success or error callback sets a final
        // status, which lets the next call run.
        if (userInfoRefreshStatus.value == SimpleLoadDataStatus.LOADING) return
        userInfoRefreshStatus.value = SimpleLoadDataStatus.LOADING
        mDataRepository.refreshUserInfo(newSingleObserver("updateUserInfo", {
            userInfoRefreshStatus.value = SimpleLoadDataStatus.SUCCESS
        }, {
            userInfoRefreshStatus.value = SimpleLoadDataStatus.ERROR
        }))
    }

    // Emits true only once, when there is an inviter and the install page has not been shown yet.
    private fun checkInstallInfo() {
        val single = Single.create<Boolean> {
            // The flag is written before emitting, so once an inviter id is set the first check
            // emits true and every later check emits false.
            if (AppConfig.instance.inviterId.isNotEmpty() && !AppConfig.instance.isShowInstallWeb) {
                AppConfig.instance.isShowInstallWeb = true
                it.onSuccess(true)
            } else {
                it.onSuccess(false)
            }
        }
        single.ioThreadToMainThread(newSingleObserver("checked_instance", {
            needToInstallWeb.value = it
        }))
    }
}
