/*
 * Holds what WebActivity needs: the address to load, the user id the page was last built for, and
 * the repository's live user, which the activity compares against that id before it reloads.
 */
package com.garvaria.activities.other.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity

class WebViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {//WebViewModel类
    val url: MutableLiveData<String> = MutableLiveData<String>() //url：可变字符串。
    /**
     * Set once when the model is created and then updated by WebActivity, so it tracks the id in
     * the loaded URL.
     */
    var userId: String? = dataRepository.getUserInfo()?.id //userID：用户ID
    val user: LiveData<UserEntity?> = dataRepository.getUserLiveData() //user：LiveData<UserEntity?>类型，表示用户实体对象数据的LiveData对象
}
