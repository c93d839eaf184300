/*
 * Holds the state for a detail screen about one book: its info, its favourite flag, related books
 * and whether it is unlocked. initData must be called first, because loadData, loadOtherBook and
 * star all read the lateinit bookId. initData also registers a permanent observer on the
 * repository's openDocID that marks this book unlocked and shows a message. That observer is
 * replaced on each initData call and removed in onCleared.
 */
package com.garvaria.activities.wk.zlxq

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.BookInfoBean
import com.garvaria.data.remote.mode.HotBookBean

class ZLXQViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    var userInfo = mDataRepository.getUserLiveData()
    val starInfo = MutableLiveData<Boolean?>()
    val bookInfo = MutableLiveData<SimpleLoadDataBean<BookInfoBean>>()
    val otherBookInfo = MutableLiveData<List<HotBookBean>>()
    val showMessage = MutableLiveData<String?>()

    /**
     * Set from isVideo when the book info loads, and set to true when openDocID emits this book's
     * id.
     */
    var isOpen = false

    private var oldStar = false

    private lateinit var bookId: String

    /**
     * Kept so it can be removed later, since observeForever is not bound to any lifecycle.
     */
    private var openDocObserver: Observer<String?>? = null

    override fun onCleared() {
        openDocObserver?.let { mDataRepository.openDocID.removeObserver(it) }
        super.onCleared()
    }

    fun initData(bookId: String) {
        this.bookId = bookId

        loadOtherBook()

        // Drops the previous observer so that calling initData again does not leave duplicate
        // observers registered.
        openDocObserver?.let { mDataRepository.openDocID.removeObserver(it) }
        val observer = object :Observer<String?>{
            override fun onChanged(t: String?) {
                // Compares against the current bookId property, so after a second initData only
                // the new id unlocks.
                if (t !=null&&t==this@ZLXQViewModel.bookId){
                    isOpen = true
                    showMessage.value = "解锁成功！"
                }
            }
        }
        openDocObserver = observer
        mDataRepository.openDocID.observeForever(observer)
    }

    /**
     *@return 是否改变了收藏状态
     */
    fun isStarChange():Boolean = starInfo.value!=null && starInfo.value!=oldStar

    fun loadData() {
        bookInfo.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        val id = bookId
        mDataRepository.getBookInfo(
            id, newSingleObserver("getBookInfo",{
                isOpen = it.isVideo
                // oldStar holds the favourite flag as loaded, which isStarChange compares against.
                // Example: loaded true, then star(false) succeeds, starInfo becomes false, which
                // differs from oldStar, so isStarChange returns true.
                oldStar = it.isFavorite
                starInfo.value = it.isFavorite
                bookInfo.value = SimpleLoadDataBean(
                    SimpleLoadDataStatus.SUCCESS,
                    it
                )
            },{
                bookInfo.value = SimpleLoadDataBean(
                    SimpleLoadDataStatus.ERROR,
                    null,
                    it
                )
            })
        )
    }

    fun loadOtherBook() {
        val id = bookId
        mDataRepository.getOtherBookList(id,newSingleObserver("getOtherBookList",{
            otherBookInfo.value = it
        }))
    }

    /**
     *@param star 要改变的状态
     */
    fun star(star: Boolean) {
        val id = bookId
        mDataRepository.docStar(id,star,newSingleObserver("docStar",{
            // Stores the requested value in the success callback, not a value returned by the
            // server.
            starInfo.value = star
        }))
    }
}
