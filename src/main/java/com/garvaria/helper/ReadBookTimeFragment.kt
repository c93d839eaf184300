/*
 * Headless fragment that times how long its host stays resumed: onResume stamps the start time in
 * a view model, and onPause commits the elapsed interval. bind adds at most one instance per
 * fragment manager, finding an existing one by its tag.
 */
package com.garvaria.helper

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.garvaria.BaseAPP
import com.garvaria.activities.BaseFragment
import com.garvaria.utils.L

/**
 * 记录阅读时间
 */
class ReadBookTimeFragment : BaseFragment() {

    private lateinit var mViewModel: ReadBookTimeViewModel

    companion object {
        fun bind(supportFragmentManager: FragmentManager) {
            val fragment = supportFragmentManager.findFragmentByTag("TAG_READ_BOOK_TIME_FRAGMENT")
            if (fragment == null) {
                supportFragmentManager.beginTransaction()
                    .add(ReadBookTimeFragment(), "TAG_READ_BOOK_TIME_FRAGMENT").commitAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = (requireActivity().application as BaseAPP).viewModelFactory
        // The view model is scoped to this fragment, so the stored start time lasts as long as the
        // fragment instance.
        mViewModel = ViewModelProvider(this, factory).get(ReadBookTimeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        L.i("onResume")
        mViewModel.startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Commits on every pause, so each resumed stretch is reported separately.
        mViewModel.commit()
        L.i("onPause")
    }

    override fun onStop() {
        super.onStop()
        L.i("onStop")
    }
}
