/*
 * Base fragment with a view binding but no view model; the binding exists only from onCreateView
 * to onDestroyView.
 */
package com.garvaria.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class SimpleFragment<V : ViewBinding> : BaseFragment() {
    private var _binding: V? = null
    protected val mBinding: V
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = createViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

}
