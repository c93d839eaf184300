/*
 * Holds the exercise-statistics state and fetches it through DataRepository in pages of ten,
 * filtered by the selected subject's code. loadData replaces the data from the start page, and
 * loadMore appends the next page's records. Both publish a starting status, then a success or
 * error status from the callback.
 */
package com.garvaria.activities.me.lxjl

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ExerciseStaBean
import com.garvaria.helper.PageNumber

class LXJLViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    /**
     * Only the success callback of getSubjectList assigns this, so it stays null until a request
     * succeeds.
     */
    var subjectList: List<CodeName>? = null

    val subject = MutableLiveData<CodeName>(CodeName("", "全部科目"))

    val data = MutableLiveData<ExerciseStaBean>()

    val loadDataStatus =
        MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    private val pageNumber = PageNumber()

    init {
        loadData()
        loadSubjectList()
    }

    /**
     * The subject is stored before loadData because the request reads subject.value?.code.
     */
    fun setSubject(subject: CodeName) {
        this.subject.value = subject
        loadData()
    }

    fun loadData() {
        loadDataStatus.value = StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        mDataRepository.getExerciseSta(
            pageNumber.startNumber,
            10,
            subject.value?.code,
            newSingleObserver(
                "getExerciseSta",
                {
                    data.value = it
                    // The page counter is reset only after a successful first load, so a failed
                    // reload leaves paging unchanged.
                    pageNumber.reset()
                    loadDataStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                }, {
                    loadDataStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                })
        )
    }

    fun loadMore() {
        loadDataStatus.value = StatusWithThrowableBean(LoadDataStatus.LOADMORE)
        mDataRepository.getExerciseSta(
            pageNumber.getNextNumber(),
            10,
            subject.value?.code,
            newSingleObserver(
                "getExerciseSta", {
                    // Append the new page's records to the ones already shown
                    val shownRecords = data.value?.exerciseRecordVOS?.records ?: arrayListOf()
                    // For example, 10 shown records plus a 10-record page give 20. The summary
                    // fields come from the newest response.
                    val mergedRecords = shownRecords + (it.exerciseRecordVOS?.records ?: arrayListOf())
                    it.exerciseRecordVOS?.records = mergedRecords
                    data.value = it

                    // Because the counter advances only on success, it moves once per page that
                    // was actually merged.
                    pageNumber.toNext()

                    loadDataStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                }, {
                    loadDataStatus.value =
                        StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE, it)
                }
            )
        )
    }

    fun loadSubjectList() {
        mDataRepository.getSubjectList(newSingleObserver("getSubjectList", {
            subjectList = it
        }))
    }

}
