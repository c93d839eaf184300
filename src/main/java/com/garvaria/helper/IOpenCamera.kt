package com.garvaria.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface IOpenCamera {
    /**
     * The observer receives the compressed photo's path.
     */
    fun openCamera(lifecycleOwner: LifecycleOwner, observer: Observer<String>)
}
