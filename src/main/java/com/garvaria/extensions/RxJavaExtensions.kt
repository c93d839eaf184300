/*
 * Runs a Single's work on the io scheduler, then either hands the result to the caller's observer
 * on the Android main thread or discards it.
 */
package com.garvaria.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * 在io线程执行，在主线程回调
 */
fun <T> Single<T>.ioThreadToMainThread(observer: DisposableSingleObserver<T>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
}

fun <T> Single<T>.subscribeIgnore() {
    this.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<T>() {
                override fun onSuccess(t: T) {

                }

                // Errors go to this empty onError, so they are dropped silently.
                override fun onError(e: Throwable) {

                }
            })
}
