/*
 * Ties Rx single observers to an Android lifecycle: the constructor registers the handler,
 * newSingleObserver stores each observer under a key and cancels the one it replaces, and the
 * ON_DESTROY callback disposes every stored observer.
 */
package com.garvaria.helper;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 管理Rx订阅生命周期
 */
public class RxObserverHandler implements LifecycleObserver {

    private final SparseArray<DisposableSingleObserver> mObservers;

    public RxObserverHandler(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        mObservers = new SparseArray<>();
    }

    /**
     * Keys by identify.hashCode(), so calling twice with the same string, such as "list", disposes
     * the first observer if it is still live and keeps only the second.
     */
    public <T> DisposableSingleObserver<T> newSingleObserver(String identify, DisposableSingleObserver<T> observer) {
        int indentifyHash = identify.hashCode();
        Disposable disposable = mObservers.get(indentifyHash);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        mObservers.put(indentifyHash, observer);
        return observer;
    }

    /**
     * 生命周期结束时执行
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        int size = mObservers.size();
        for (int i = 0; i < size; i++) {
            Disposable disposable = mObservers.valueAt(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Clearing after disposing lets the handler accept new observers without disposing stale
        // entries again.
        mObservers.clear();
    }
}
