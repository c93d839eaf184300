/*
 * A view model that adds no members to what BaseViewModel provides.
 */
package com.garvaria.activities.me.update

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository

class UpdateViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


}
