/*
 * Hands the repository's user LiveData to the address screen.
 */
package com.garvaria.activities.me.info

import androidx.lifecycle.LiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity

class AddressInfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
	
	/**
	 * Read once when the view model is built, so every observer shares this one LiveData.
	 */
	val userInfo: LiveData<UserEntity?> = mDataRepository.getUserLiveData()
	
}
