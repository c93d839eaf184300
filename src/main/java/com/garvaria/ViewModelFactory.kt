/*
 * Builds view models by reflection, passing the shared data repository to a public constructor
 * that takes exactly that one argument.
 */
package com.garvaria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garvaria.data.DataRepository

import javax.inject.Inject

class ViewModelFactory @Inject constructor(private val mDataRepository: DataRepository) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        try {
            // A view model without such a constructor, or one whose constructor throws, ends up
            // wrapped in a RuntimeException.
            val constructor = modelClass.getConstructor(DataRepository::class.java)
            return constructor.newInstance(mDataRepository)
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
