/*
 * Loads the question list for a numeric id, collects the user's choice for each question by list
 * index, and submits all of them with the time spent. Assigning a new id starts the load. The
 * fragments then read data and call putSelect. commit maps each loaded question to its stored
 * choice at the same index.
 */
package com.garvaria.activities.xx.ykyl

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.ExerciseResultBean
import com.garvaria.data.remote.mode.KnowledgeCommitBean
import com.garvaria.data.remote.mode.KnowledgeDTOSBean
import com.garvaria.data.remote.mode.KnowledgeQuestionBean
import java.util.Collections

class YKYLViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Taken when the view model is created; commit sends whole elapsed seconds, so 125400 ms
     * becomes 125.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Only a changed value triggers loadData, so assigning the current id again, including the
     * initial empty one, does not reload.
     */
    var id: String = ""
        set(value) {
            if (field != value) {
                field = value
                loadData()
            }
        }

    val data = MutableLiveData<List<KnowledgeQuestionBean>>()
    val loadStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    data class YKYLUserSelect(val chooseAnswerId: Int?, val isCorrect: Boolean)

    /**
     * Keyed by question index; a later pick for the same index overwrites the earlier one.
     */
    private val selectData = HashMap<Int, YKYLUserSelect>()

    fun putSelect(index: Int, select: YKYLUserSelect) {
        selectData[index] = select
    }

    fun getSelect(index: Int) = selectData[index]

    fun loadData() {
        loadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getKnowledgeQuestion(id,
            newSingleObserver("getKnowledgeQuestion", {
                // data is set before SUCCESS, so anyone reacting to the status already finds the
                // list.
                data.value = it
                loadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            }, {
                loadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            })
        )
    }

    val commitStatus = MutableLiveData<SimpleLoadDataBean<ExerciseResultBean>>()

    fun commit() {
        commitStatus.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        // Requires a loaded list and a numeric id, since data.value!! and toInt throw otherwise.
        // An unanswered question gets a null answer id, false for correctness and false for the
        // answered flag.
        val bean = KnowledgeCommitBean(data.value!!.mapIndexed { index, bean ->
            KnowledgeDTOSBean(
                bean.answerVOList?.map { it.toCommitBean() } ?: Collections.emptyList(),
                selectData[index]?.chooseAnswerId,
                bean.difficulty,
                selectData[index]?.isCorrect ?: false,
                selectData[index] != null,
                bean.parse,
                bean.questionId,
                bean.source,
                bean.subjectId,
                bean.title,
                bean.typeId,
                bean.year
            )
        }, id.toInt(), (System.currentTimeMillis() - startTime) / 1000)
        mDataRepository.commitKnowledges(bean,
            newSingleObserver("commitKnowledges", {
                commitStatus.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            }, {
                commitStatus.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }
}
