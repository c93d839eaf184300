/*
 * Gives the invite web page the logged-in user's id and a live view of the user record.
 */
package com.garvaria.activities.other.web

import androidx.lifecycle.LiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity

class InstallWebViewModel constructor(dataRepository: DataRepository
) : BaseViewModel(dataRepository){

    var userId: String?
    val user: LiveData<UserEntity?>

    init {
        // userId is only a snapshot taken when the view model is created; InstallWebActivity
        // updates it as the user LiveData changes.
        this.userId = dataRepository.getUserInfo()?.id
        this.user = dataRepository.getUserLiveData()
    }
}
