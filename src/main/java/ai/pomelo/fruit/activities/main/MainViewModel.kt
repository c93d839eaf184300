/*
 * Holds the main screen's observable state and starts three loads as soon as it is constructed: a
 * user refresh, an install-page check and a dialog fetch. Repository and Single callbacks write
 * their results into the MutableLiveData fields, which the UI observes. refreshUserInfo reports
 * only progress through userInfoRefreshStatus, while the user itself arrives through the lazily
 * fetched userInfo stream.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.RemoteDialogInfo
import com.garvaria.AppConfig
import com.garvaria.extensions.ioThreadToMainThread
import io.reactivex.Single

class MainViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val userInfo: LiveData<UserEntity?> by lazy { dataRepository.getUserLiveData() }
    val userInfoRefreshStatus = MutableLiveData<SimpleLoadDataStatus>()
    val cacheSize = MutableLiveData<String>("")
    val needToInstallWeb = MutableLiveData<Boolean>()
    val pageIndex = MutableLiveData(0)

    val dailogInfo = MutableLiveData<List<RemoteDialogInfo>>()

    init {
        refreshUserInfo()
        checkInstallInfo()
        loadDialogInfo()
    }



    fun loadDialogInfo(){
        // Clearing first means observers see null until the new list arrives, so an earlier list
        // is not shown during the reload.
        dailogInfo.value = null
        mDataRepository.getDialogInfo(newSingleObserver("getDialogInfo", {
            dailogInfo.value = it
        }))
    }

    fun removeDialogData(info:RemoteDialogInfo){
        // Removes every entry equal to info; if no list has loaded yet, the value stays null.
        dailogInfo.value = dailogInfo.value?.filter { x->x != info }
    }

    fun refreshUserInfo() {
        // Ignores calls while a refresh is in flight, so only one request runs at a time; the
        // SUCCESS or ERROR callback re-enables it.
        if (userInfoRefreshStatus.value == SimpleLoadDataStatus.LOADING) {
            return
        }
        userInfoRefreshStatus.value = SimpleLoadDataStatus.LOADING

        mDataRepository.refreshUserInfo(
            newSingleObserver("updateUserInfo", {
                this.userInfoRefreshStatus.value = SimpleLoadDataStatus.SUCCESS
            }, {
                this.userInfoRefreshStatus.value = SimpleLoadDataStatus.ERROR
            })
        )
    }

    private fun checkInstallInfo(){
        val checkedInstance = Single.create<Boolean> {
            // Emits true only when an inviter id exists and the page has not been shown yet;
            // setting the flag before emitting makes every later check emit false.
            if (AppConfig.instance.inviterId.isNotEmpty() && !AppConfig.instance.isShowInstallWeb){
                //显示安装页面
                AppConfig.instance.isShowInstallWeb = true
                it.onSuccess(true)
            }else{
                //忽略安装页面
                it.onSuccess(false)
            }
        }
        checkedInstance.ioThreadToMainThread(
            newSingleObserver("checked_instance", {
                needToInstallWeb.value = it
            })
        )
    }

}
