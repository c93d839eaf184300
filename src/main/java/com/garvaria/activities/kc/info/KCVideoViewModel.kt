/*
 * Holds the state of the curriculum video screen. init loads a curriculum once per id, and
 * loadData publishes LOADING, then SUCCESS or ERROR, through data. On success it selects the first
 * video of the first section into playVideo.
 */
package com.garvaria.activities.kc.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.CurriculumInfo
import com.garvaria.data.remote.mode.CurriculumVideoBean

class KCVideoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val user: LiveData<UserEntity?> = mDataRepository.getUserLiveData()

    private var curriculumId: String? = null

    val data = MutableLiveData<SimpleLoadDataBean<List<CurriculumInfo>>>()

    val playVideo = MutableLiveData<CurriculumVideoBean>()

    fun init(curriculumId: String) {
        // A repeated call with the same id does not reload.
        if (this.curriculumId != curriculumId) {
            this.curriculumId = curriculumId
            loadData()
        }
    }

    fun playVideo(video: CurriculumVideoBean?) {
        // Posting only on change spares observers a repeat of the current video.
        if (video != playVideo.value) {
            playVideo.value = video
        }
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        // Without a prior init the id falls back to an empty string.
        mDataRepository.getCurriculumInfo(
            curriculumId ?: "",
            newSingleObserver("getCurriculumInfo", {
                // Start with the first video of the first curriculum section
                val info = it.firstOrNull()
                val video = info?.sectionResVOList?.firstOrNull()
                // Setting the video before data means playVideo observers see it before data turns
                // SUCCESS.
                playVideo(video)
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            }, {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }

}
