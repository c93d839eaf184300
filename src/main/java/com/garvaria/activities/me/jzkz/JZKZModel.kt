/*
 * Exposes the repository's stored user as nullable LiveData, which the parental-control screen
 * observes to render its state.
 */
package com.garvaria.activities.me.jzkz

import androidx.lifecycle.LiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity

class JZKZModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val user: LiveData<UserEntity?> = mDataRepository.getUserLiveData()
}
