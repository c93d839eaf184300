/*
 * Holds the state of a page with one tab per subject: the subject list, banners and, for each tab
 * index, the knowledge data and its load status. At construction it watches the repository's user
 * edition and grade data with a permanent observer. The first value from that data starts the
 * subject list load. Later values clear the page data of any subject whose entry changed. Each
 * tab's LiveData is created on demand by getPageData and getPageStatus, and loadPageData stops
 * early for an index whose status was never requested. The observer is removed in onCleared.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.db.entities.UserEditionAndGradeEntity
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.EditionAndGradeBean
import com.garvaria.data.remote.mode.KnowledgesResultBBean
import com.garvaria.extensions.ioThreadToMainThread

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class PageBViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    var hasUser = false

    var isVip = false

    private var userEditionAndGradeData: List<UserEditionAndGradeEntity>? = null

    val showFloatButton = MutableLiveData<Boolean>(false)

    /**
     * Passing false only sets the value; a timer is started only when show is true.
     */
    fun setShowFloatButton(show: Boolean) {
        showFloatButton.value = show
        if (show) {
            // Hide the float button again after five seconds
            Single.just(Any())
                .delay(5, TimeUnit.SECONDS)
                .ioThreadToMainThread(newSingleObserver("setShowFloatButton", {
                    showFloatButton.value = false
                }))
        }
    }

    /**
     * getPageEdition and getPageGrade read the current value of this LiveData directly, so those
     * two return null until it has emitted.
     */
    private val userEditionAndGradeLiveData = mDataRepository.getUserEditionAndGradeLiveData()

    /**
     * Kept in a field so that onCleared can remove the same instance it registered.
     */
    private val userEditionAndGradeObserver: Observer<List<UserEditionAndGradeEntity>>

    val bannerData = MutableLiveData<List<DictBannerBean>>()

    /**
     * Runs once from init and again on every refreshed page load. Only success is handled, so a
     * failure leaves the last banners in place.
     */
    private fun loadBannerData() {
        mDataRepository.getBannersOnStudy(
            newSingleObserver("getBannersOnStudy", {
                bannerData.value = it
            })
        )
    }

    val subjectList = MutableLiveData<List<CodeName>?>(null)

    val loadSubjectListStatus =
        MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>(null)

    fun loadSubjectData() {
        // This skips a second request while the first one is still in flight. Once the load has
        // succeeded or failed, calling this again reloads.
        if (loadSubjectListStatus.value?.status == LoadDataStatus.FIRST_LOAD) {
            return
        }
        loadSubjectListStatus.value = StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        mDataRepository.getSubjectList(
            newSingleObserver(
                "getSubjectList",
                {
                    // For example, an empty list from the server gives SUCCEED_FIRST_LOAD_NO_DATA,
                    // but subjectList is still set to that empty list.
                    val status =
                        if (it.isEmpty()) LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD
                    subjectList.value = it
                    loadSubjectListStatus.value = StatusWithThrowableBean(status)
                },
                {
                    loadSubjectListStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                }
            )
        )
    }

    /**
     * Keyed by subject code, not tab index, so cached filters follow the subject.
     */
    private val pageFilterMap = HashMap<String, List<EditionAndGradeBean>>()

    private val pageDataMap: HashMap<Int, MutableLiveData<KnowledgesResultBBean?>> = HashMap()

    /**
     * getOrPut returns the same LiveData for an index on every call, so observers and loadPageData
     * share one instance.
     */
    fun getPageData(index: Int): LiveData<KnowledgesResultBBean?> =
        pageDataMap.getOrPut(index) { MutableLiveData<KnowledgesResultBBean?>(null) }

    private val pageStatusMap: HashMap<Int, MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>> =
        HashMap()

    fun getPageStatus(index: Int): LiveData<StatusWithThrowableBean<LoadDataStatus>?> =
        pageStatusMap.getOrPut(index) { MutableLiveData<StatusWithThrowableBean<LoadDataStatus>?>(null) }

    init {
        userEditionAndGradeObserver = Observer {
            // A null previous value means this is the first emission, so nothing can be compared
            // yet.
            if (userEditionAndGradeData == null) {
                loadSubjectData()
            } else {
                if (subjectList.value != null) {
                    // Clear the page data of every subject whose edition or grade changed
                    for (entry in it) {
                        // An entry counts as changed when it differs from the previous entry with
                        // the same subjectId, or when no previous entry exists. If the subject
                        // code is not in subjectList, indexOfFirst gives -1, and an entry for
                        // index -1 is created and cleared.
                        if (entry != userEditionAndGradeData?.firstOrNull { u -> u.subjectId == entry.subjectId }) {
                            (getPageData(subjectList.value!!.indexOfFirst { s -> s.code == entry.subjectId })
                                    as MutableLiveData<KnowledgesResultBBean?>).value =
                                null
                        }
                    }
                }
            }
            // Stored after the comparison so that the next emission is compared against this one.
            userEditionAndGradeData = it
        }
        userEditionAndGradeLiveData.observeForever(userEditionAndGradeObserver)
        loadBannerData()
    }

    fun loadPageData(
        index: Int,
        refresh: Boolean = false,
        next: Boolean? = null,
        unitId: String? = null
    ) {
        if (refresh) {
            loadBannerData()
        }
        // Returns without any signal if getPageStatus(index) was never called, so the UI must
        // request the status before loading.
        val pageStatus = pageStatusMap[index] ?: return
        // getOrNull turns an index outside the list, or a missing list, into the error status
        // below instead of an exception.
        val item = subjectList.value?.getOrNull(index)
        if (item == null) {
            pageStatus.value =
                StatusWithThrowableBean(
                    LoadDataStatus.ERROR_FIRST_LOAD,
                    IllegalArgumentException("数据异常")
                )
            return
        }
        // A first load or a refresh already in flight blocks any new request for this index.
        if (pageStatus.value?.status == LoadDataStatus.FIRST_LOAD || pageStatus.value?.status == LoadDataStatus.REFRESH) {
            return
        }
        pageStatus.value = StatusWithThrowableBean(
            if (refresh) LoadDataStatus.REFRESH else LoadDataStatus.FIRST_LOAD)
        // Edition and grade codes are null when the user has no entry for this subject.
        mDataRepository.getCurrentKnowledges(
            getPageEdition(index)?.code, getPageGrade(index)?.code,
            item.code,
            next,
            unitId,
            newSingleObserver(
                "getKnowledges$index",
                {
                    // If getPageData(index) was never called, there is no LiveData for this index
                    // and the result is dropped, although the status still reports success.
                    pageDataMap[index]?.value = it
                    pageStatus.value = StatusWithThrowableBean(
                        if (refresh) LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD
                    )
                },
                {
                    pageStatus.value = StatusWithThrowableBean(
                        if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD,
                        it
                    )
                }
            )
        )
    }

    /**
     * This uses get rather than getOrNull, so the index must be inside subjectList while the list
     * is set.
     */
    fun getEditionAndGradeData(index: Int): List<EditionAndGradeBean>? =
        subjectList.value?.get(index)?.code?.let { pageFilterMap[it] }

    fun putEditionAndGradeData(index: Int, list: List<EditionAndGradeBean>) {
        subjectList.value?.get(index)?.code?.let { pageFilterMap[it] = list }
    }

    fun getPageSubject(index: Int): CodeName? = subjectList.value?.getOrNull(index)

    fun setEditionIdAndGradeId(index: Int, editionId: String, gradeId: String) {
        subjectList.value?.get(index)?.code?.also {
            mDataRepository.setUserEditionAndGrade(
                it, gradeId,
                "", editionId, ""
            )
        }
    }

    fun getPageEdition(index: Int): CodeName? {
        val item = subjectList.value?.get(index)
        val subjectId = item?.code ?: return null
        val useEdition = userEditionAndGradeLiveData.value?.find {
            it.subjectId == subjectId
        }
        // A missing id or name becomes an empty string rather than null.
        return if (useEdition != null) CodeName(
            code = useEdition.editionId ?: "",
            name = useEdition.edition ?: ""
        ) else null
    }

    fun getPageGrade(index: Int): CodeName? {
        val item = subjectList.value?.get(index)
        val subjectId = item?.code ?: return null
        val useEdition = userEditionAndGradeLiveData.value?.find {
            it.subjectId == subjectId
        }
        return if (useEdition != null) CodeName(
            code = useEdition.gradeId ?: "",
            name = useEdition.grade ?: ""
        ) else null
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer must be removed here to stop
     * callbacks after the ViewModel is cleared.
     */
    override fun onCleared() {
        userEditionAndGradeLiveData.removeObserver(userEditionAndGradeObserver)
        super.onCleared()
    }
}
