/*
 * Coalesces concurrent requests that share a tag, so the work runs once and its single result
 * reaches every waiting observer. doRequest starts the work only when no internal observer is
 * pending for the tag and otherwise just queues the caller's observer. The internal observer's
 * outcome goes through callback, which clears both maps for the tag and then notifies the queued
 * observers.
 */
package com.garvaria.helper

import io.reactivex.observers.DisposableSingleObserver

//一个请求，只能有一个返回结果
class SingleRequestHelper<TAG,R> {
    private val mObservers = HashMap<TAG,MutableList<DisposableSingleObserver<R>>>()
    private val mInternalObservers = HashMap<TAG,DisposableSingleObserver<R>>()
    /**
     * While a request for the tag is in flight, later callers are only appended to the waiting
     * list and the request lambda is not invoked again.
     */
    fun doRequest(tag:TAG,observer:DisposableSingleObserver<R>?=null,request: (DisposableSingleObserver<R>)->Unit) {
        if(mInternalObservers[tag] != null) {
            if(observer != null) {
                mObservers[tag]?.add(observer)
            }
            return
        }
        // The helper owns this internal observer; the request lambda must subscribe with it so
        // that the result is routed to every queued caller.
        val o = object :DisposableSingleObserver<R>() {
            override fun onSuccess(t: R) {
                callback(tag,t)
            }

            override fun onError(e: Throwable) {
                callback(tag,null,e)
            }
        }
        mObservers[tag] = mutableListOf<DisposableSingleObserver<R>>().apply {
            if(observer != null) {
                this.add(observer)
            }
        }
        mInternalObservers[tag] = o
        request(o)
    }

    /**
     * Both map entries are removed before any observers are notified, so a doRequest made from
     * inside an observer starts a fresh request.
     */
    private fun callback(tag: TAG,data :R?,e:Throwable?=null) {
        mInternalObservers.remove(tag)
        val list = mObservers[tag] ?: return
        mObservers.remove(tag)
        // An empty list means the request was started without an observer, so the result is simply
        // dropped.
        if(list.isNullOrEmpty()) return
        list.forEach {
            if(!it.isDisposed) {
                // A success whose value is null is reported as an error, and an error with no
                // throwable becomes "unknown error".
                if(data != null) {
                    it.onSuccess(data)
                }else if(e != null) {
                    it.onError(e)
                }else {
                    it.onError(RuntimeException("unknown error"))
                }
            }
        }
    }
}
