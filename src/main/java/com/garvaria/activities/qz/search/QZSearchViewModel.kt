/*
 * Receives the trimmed, non-empty query from the search screen through doSearch.
 */
package com.garvaria.activities.qz.search

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository

class QZSearchViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    fun doSearch(searchText: String) {
    }

}
