/*
 * Holds the state for the curriculum pages: the subject tabs, wrapped with a loading, success or
 * error status, and one paged loader per tab index. Creating the view model starts the tab
 * request. When that request succeeds, every loader that already exists is cleared. Each loader
 * works out its subject code from the current tab data at the moment a request runs, not when the
 * loader is built.
 */
package ai.pomelo.fruit.activities.main

import androidx.lifecycle.MutableLiveData

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.CurriculumBean
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.helper.PageLoadHelper

class PageKCViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val bannerData = MutableLiveData<List<DictBannerBean>>()

    val tabData = MutableLiveData<SimpleLoadDataBean<List<CodeName>?>>()

    /**
     * Keyed by tab index. Entries are created on demand and never removed.
     */
    private val pageDataLoadHelperMap = HashMap<Int, PageLoadHelper<CurriculumBean>>()

    init {
        loadData()
    }

    fun loadData() {
        loadTabData()
    }

    fun getPageLoadHelperByIndex(index: Int): PageLoadHelper<CurriculumBean> {
        // Returns the cached helper, or builds, binds and stores a new one. Two calls with index 2
        // therefore share one helper.
        return pageDataLoadHelperMap[index] ?: PageLoadHelper<CurriculumBean>(this.lifecycle).apply {
            // getPageIdByIndex runs inside the request lambda, so every page request uses the tab
            // list as it stands at that moment.
            this.bindRequest { page, pageSize, observer ->
                mDataRepository.getCurriculumList(getPageIdByIndex(index), page, pageSize, observer)
            }

            pageDataLoadHelperMap[index] = this
        }
    }

    private fun loadBannerData() {
        mDataRepository.getBanner(4, newSingleObserver("getBanner", {
            bannerData.value = it
        }))
    }


    private fun loadTabData() {
        // LOADING is published before the request, so observers see it first.
        tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getCurriculumSubjects(newSingleObserver("getCurriculumSubjects", {
            tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            // Clearing happens only after SUCCESS is published, so later requests resolve codes
            // against the new tabs.
            pageDataLoadHelperMap.values.forEach { loadHelper ->
                loadHelper.clear()
            }
        }, {
            tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
        }))
    }

    /**
     * With tabs [A, B], index 1 gives B's code. Index 5, or tabs that are not loaded yet, give an
     * empty string.
     */
    private fun getPageIdByIndex(index: Int) = tabData.value?.data?.getOrNull(index)?.code ?: ""

}
