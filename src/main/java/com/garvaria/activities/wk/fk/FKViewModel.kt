/*
 * A view model with no members beyond those it inherits from BaseViewModel.
 */
package com.garvaria.activities.wk.fk

import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository

class FKViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

}
