/*
 * Base activity with a view binding but no view model; the subclass builds the binding, and its
 * root becomes the content view in onCreate.
 */
package com.garvaria.activities

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class SimpleActivity<V : ViewBinding> : BaseActivity() {
    protected lateinit var mBinding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = createViewBinding()
        setContentView(mBinding.root)
    }

    protected abstract fun createViewBinding(): V

}
