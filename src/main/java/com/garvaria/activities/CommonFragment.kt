/*
 * Base fragment that holds a ViewBinding only between onCreateView and onDestroyView. It creates
 * its view model once the host activity is created. The class is read from the subclass's first
 * type argument and built with the application's factory. Because the activity is the owner,
 * fragments of one activity that ask for the same class share one instance.
 */
package com.garvaria.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvaria.BaseAPP
import java.lang.reflect.ParameterizedType

abstract class CommonFragment<M : BaseViewModel, V : ViewBinding> : BaseFragment() {
    private var _binding: V? = null
    val mBinding: V
        get() = _binding!!
    lateinit var mViewModel: M
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = createModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        _binding = null
    }

    // The view model class is taken from the first type argument of the subclass
    protected open fun createModel(): M {
        val type = javaClass.genericSuperclass as ParameterizedType
        val klass = type.actualTypeArguments[0] as Class<M>
        return newViewModel(klass)
    }

    // The view model is scoped to the host activity
    protected open fun newViewModel(modelClass: Class<M>): M {
        // mActivity is set only when onAttach received an AppCompatActivity, so any other host
        // ends up here.
        if (mActivity == null) {
            throw RuntimeException("mActivity is null")
        }
        return ViewModelProvider(mActivity!!, (mActivity!!.application as BaseAPP).getViewModelFactory()).get(modelClass)
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

}
