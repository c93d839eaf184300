package com.garvaria.extensions

import androidx.fragment.app.Fragment
import com.garvaria.BaseAPP
import com.garvaria.data.DataRepository

fun Fragment.getDataRepository(): DataRepository? {
    var dataRepository : DataRepository? = null
    // Null while the fragment is detached or when the application is not BaseAPP.
    dataRepository = (activity?.application as? BaseAPP)?.dataRepository

    return dataRepository
}

val Fragment.dataRepository: DataRepository?
    @JvmName("dataRepositoryOf") get() = getDataRepository()
