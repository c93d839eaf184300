/*
 * Base activity that inflates the subclass's ViewBinding and sets its root as the content view,
 * then obtains the view model from the application's factory. Both are set only in onCreate, with
 * the binding set before the view model.
 */
package com.garvaria.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvaria.BaseAPP
import java.lang.reflect.ParameterizedType

abstract class CommonActivity<M : BaseViewModel, V : ViewBinding> : BaseActivity() {
    lateinit var mBinding: V
        protected set
    lateinit var mViewModel: M
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = createViewBinding()
        setContentView(mBinding.root)

        mViewModel = createViewModel()
    }

    // The view model class is taken from the first type argument of the subclass
    protected open fun createViewModel(): M {
        // This works only when the direct superclass is a parameterized CommonActivity: for Foo :
        // CommonActivity<FooViewModel, FooBinding>, argument 0 is FooViewModel.
        val type = javaClass.genericSuperclass as ParameterizedType
        val klass = type.actualTypeArguments[0] as Class<M>
        return newViewModel(klass)
    }

    protected open fun newViewModel(modelClass: Class<M>): M {
        // The application must be a BaseAPP, or the cast throws.
        return ViewModelProvider(this, (application as BaseAPP).getViewModelFactory()).get(modelClass)
    }

    protected abstract fun createViewBinding(): V

}
