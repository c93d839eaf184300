/*
 * Loads the curriculum subject tabs as soon as the view model is created and publishes their
 * loading, success or error state through tabData. For each tab index it creates at most one
 * PageLoadHelper on demand and keeps it. That helper requests the curriculum list for the subject
 * code at its index. A successful tab reload clears every existing helper so each page loads again
 * under the new tab list.
 */
package com.garvaria.activities.main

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
    val tabData = MutableLiveData<SimpleLoadDataBean<List<CodeName>>>()

    /**
     * Keyed by tab index. Entries are added lazily and never removed; they are only cleared when
     * the tabs reload successfully.
     */
    private val pageDataLoadHelperMap = HashMap<Int, PageLoadHelper<CurriculumBean>>()

    init {
        loadData()
    }

    fun loadData() {
        loadTabData()
    }

    private fun loadBannerData() {
        mDataRepository.getBanner(
            4,
            newSingleObserver("getBanner", {
                bannerData.value = it
            })
        )
    }


    private fun loadTabData() {
        tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getCurriculumSubjects(
            newSingleObserver("getCurriculumSubjects", {
                tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                // The new tab list may map an index to a different subject code, so cached pages
                // are cleared before they are requested again.
                for (helper in pageDataLoadHelperMap.values) {
                    helper.clear()
                }
            }, {
                tabData.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }

    fun getPageLoadHelperByIndex(index: Int): PageLoadHelper<CurriculumBean> {
        var helper = pageDataLoadHelperMap[index]
        if (helper == null) {
            helper = PageLoadHelper(lifecycle)
            // The lambda looks up the subject code on every request rather than once at creation.
            // After a tab reload, the same helper therefore queries whichever subject now sits at
            // its index.
            helper.bindRequest { startRequestPage, size, observer ->
                mDataRepository.getCurriculumList(
                    getPageIdByIndex(index),
                    startRequestPage,
                    size,
                    observer
                )
            }
            pageDataLoadHelperMap[index] = helper
        }
        return helper
    }

    private fun getPageIdByIndex(index: Int): String {
        // Falls back to an empty code when the tabs have not loaded or the index is out of range,
        // for example index 3 with only two tabs.
        return tabData.value?.data?.getOrNull(index)?.code ?: ""
    }
}
