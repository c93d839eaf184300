/*
 * Holds the signed-in user's info for display and lets the screen change the user's sex, URL or
 * role. Each update method runs the same steps: it posts LOADING, builds an observer whose
 * callbacks post SUCCESS or ERROR with the throwable, and hands that observer to a repository
 * call. All three methods report through one shared status stream.
 */
package com.garvaria.activities.me.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.db.entities.UserRole

class InfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    /**
     * Exposes the repository's user LiveData as is, so its value can be null.
     */
    val userInfo: LiveData<UserEntity?> = mDataRepository.getUserLiveData()

    /**
     * Shared by all three update methods, so an observer sees a LOADING then SUCCESS or ERROR
     * sequence per call but cannot tell which field it belongs to.
     */
    val updateStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()


    fun updateSex(sex: Boolean) {
        // Assigning value uses setValue, which LiveData allows only on the main thread, so these
        // methods must be called from the UI thread.
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        newSingleObserver<Any>(tag = "updateUser", onSuccess = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, onError = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)

        }).also {
            mDataRepository.updateUserSex(sex, it)
        }

    }


    fun updateUrl(url: String) {
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        newSingleObserver<Any>(tag = "updateUser", onSuccess = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, onError = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)

        }).also {
            mDataRepository.updateUserUrl(url, it)
        }

    }

    fun updateRole(role: UserRole) {
        updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        newSingleObserver<Any>(tag = "updateUser", onSuccess = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, onError = {
            updateStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)

        }).also {
            // Role changes go through updateUserInfo rather than a role-specific repository
            // method.
            mDataRepository.updateUserInfo(role, it)
        }

    }
}
