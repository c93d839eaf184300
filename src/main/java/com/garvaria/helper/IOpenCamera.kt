package com.garvaria.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface IOpenCamera {
    /**
     * The observer may be null. When given, it receives String results.
     */
    fun openCamera(lifecycleOwner: LifecycleOwner, observer: Observer<String>?)
}
