/*
 * Supplies the layout binding for a fragment that works with PageAViewModel, inflated without
 * attaching it to the container.
 */
package com.garvaria.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvaria.activities.CommonFragment
import com.garvaria.databinding.MainPageAListFragmentBinding

class PageAListFragment : CommonFragment<PageAViewModel, MainPageAListFragmentBinding>() {

    /**
     * Created on first access only, bound to this fragment instance.
     */
    private val mStarter by lazy { PageAListFragmentStarter(this) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageAListFragmentBinding {
        return MainPageAListFragmentBinding.inflate(inflater, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
}
