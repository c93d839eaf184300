/*
 * Tracks whether one document is unlocked and starred. initData seeds the state and subscribes to
 * the repository's open-document id, marking the document open and posting showMessage when that
 * id matches. starOrUnStar sends the toggled flag and flips starInfo only on success. initData
 * must run before starOrUnStar, because bookId is lateinit.
 */
package com.garvaria.activities.wk.zyxq

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository

class ZYXQViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val showMessage = MutableLiveData<String>()

    var isOpen = false
    private lateinit var bookId: String

    private var oldStar: Boolean = false

    val starInfo: MutableLiveData<Boolean> = MutableLiveData()

    private var openDocObserver: Observer<String>? = null

    override fun onCleared() {
        openDocObserver?.let { mDataRepository.openDocID.removeObserver(it) }
        openDocObserver = null
        super.onCleared()
    }

    fun initData(bookId: String, open: Boolean, star:Boolean) {
        this.bookId = bookId
        this.isOpen = open
        this.oldStar = star
        this.starInfo.value = star
        // Removes the observer from any earlier initData call, so repeated calls leave one
        // forever-observer registered; onCleared removes the last one.
        openDocObserver?.let { mDataRepository.openDocID.removeObserver(it) }
        val observer = object : Observer<String> {
            override fun onChanged(newBookId: String?) {
                if (newBookId != null && newBookId == this@ZYXQViewModel.bookId && !isOpen) {
                    isOpen = true
                    showMessage.value = "解锁成功！"
                }
            }

        }
        openDocObserver = observer
        mDataRepository.openDocID.observeForever(observer)
    }

    fun isStarChange():Boolean{
        // For example, with initial false and current true this returns true; it returns false if
        // starInfo is unset.
        return starInfo.value != null && starInfo.value != oldStar
    }

    fun starOrUnStar(){
        // Sends the negation of the current flag, so starInfo.value must already be non-null,
        // which initData ensures.
        mDataRepository.docStar(bookId,
            !starInfo.value!!,
            newSingleObserver("docStar",{starInfo.value = !starInfo.value!!})
        )
    }
}
