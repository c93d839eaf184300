/*
 * Base view model that is its own LifecycleOwner, so the RxObserverHandler can be bound to the
 * view model's life rather than to a screen's. The lifecycle moves to CREATED at construction and
 * to DESTROYED in onCleared, and never reaches STARTED or RESUMED.
 */
package com.garvaria.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import com.garvaria.data.DataRepository
import com.garvaria.helper.RxObserverHandler
import io.reactivex.observers.DisposableSingleObserver

abstract class BaseViewModel(val mDataRepository: DataRepository) : ViewModel(), LifecycleOwner {
    private val mLifecycle: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }
    private val mDataObservers: RxObserverHandler by lazy {
        RxObserverHandler(lifecycle)
    }

    init {
        mLifecycle.currentState = Lifecycle.State.CREATED
    }

    override fun getLifecycle(): Lifecycle = mLifecycle

    override fun onCleared() {
        super.onCleared()
        // Marking the lifecycle DESTROYED is how anything observing this lifecycle learns that the
        // view model has ended.
        mLifecycle.currentState = Lifecycle.State.DESTROYED
    }

    protected fun <T> newSingleObserver(tag: String, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}): DisposableSingleObserver<T> {
        return mDataObservers.newSingleObserver<T>(tag, object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) {
                onSuccess.invoke(t)
            }

            override fun onError(e: Throwable) {
                onError.invoke(e)
            }
        })
    }
}
