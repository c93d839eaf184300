/*
 * Gets the application's DataRepository from a fragment; null if detached or the application is
 * not BaseAPP.
 */
package com.garvaria.extensions

import androidx.fragment.app.Fragment
import com.garvaria.BaseAPP
import com.garvaria.data.DataRepository

fun Fragment.getDataRepository(): DataRepository? {
    return (activity?.application as? BaseAPP)?.dataRepository
}

val Fragment.dataRepository: DataRepository?
    @JvmName("dataRepositoryOf") get() = getDataRepository()
