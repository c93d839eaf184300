/*
 * Lists DHJLItemBean records page by page through a PageLoadHelper tied to the view model's
 * lifecycle, which fetches each page from the repository.
 */
package com.garvaria.activities.me.jfsc

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.remote.mode.DHJLItemBean
import com.garvaria.helper.PageLoadHelper

class DHJLViewModel constructor(dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {

    val pageLoadHelper = PageLoadHelper<DHJLItemBean>(lifecycle).apply {
        bindRequest { pageIndex, pageSize, observer ->
            mDataRepository.getDHJLData(pageIndex, pageSize, observer)
        }
        // Starts the first load once the page request has been bound.
        loadData()
    }
}
