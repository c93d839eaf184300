/*
 * A search screen in which typed text, the search button, a scanned code and the launch text all
 * end up in the view model's doSearch. The view model's searchStatus then decides which fragment
 * the nav host shows: the feedback fragment when a load returns no data, and the content fragment
 * otherwise. Changes to the filter data rerun the last searched text.
 */
package com.garvaria.activities.wk.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.databinding.WkSearchActivityBinding
import com.garvaria.extensions.setActionClickListener
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.utils.KeyBoardUtils

class SearchActivity : CommonActivity<WKSearchViewModel, WkSearchActivityBinding>() {

    /**
     * Its text is read once at the end of onCreate to run an initial search.
     */
    private val mStarter by lazy {
        SearchActivityStarter(this)
    }

    override fun createViewBinding() = WkSearchActivityBinding.inflate(layoutInflater)

    /**
     * Looked up lazily on first access, so it is resolved when first needed rather than when the
     * activity is constructed.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Both the keyboard's search action and the button go through search(), which trims the
        // text and rejects it if empty.
        mBinding.edtSearch.setActionClickListener(EditorInfo.IME_ACTION_SEARCH) {
            search()
        }

        mBinding.btnSearch.setOnSingleClickListener {
            search()
            KeyBoardUtils.closeKeybord(this)
        }

        mBinding.btnScan.setOnSingleClickListener {
            ScanActivityStarter.startActivityForResult(this)
        }

        // A null status is ignored. Any non-null status reveals the filter bar and picks a
        // destination: either no-data status leads to the feedback fragment, and every other
        // status leads to the content fragment.
        mViewModel.searchStatus.observe(this) { status ->
            if (status != null) {
                mBinding.layoutFilter.visibility = View.VISIBLE

                when (status.status) {
                    LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA,
                    LoadDataStatus.SUCCEED_REFRESH_NO_DATA -> {
                        // Skipping navigation when already on the target avoids rebuilding the
                        // same fragment on each status update.
                        if (mNavController.currentDestination?.id != R.id.feedbackFragment) {
                            onNavDestinationSelected(
                                R.id.feedbackFragment,
                                mNavController
                            )
                        }
                    }

                    else -> {
                        if (mNavController.currentDestination?.id != R.id.contentFragment) {
                            onNavDestinationSelected(
                                R.id.contentFragment,
                                mNavController
                            )
                        }
                    }
                }
            }

        }

        mViewModel.searchText.observe(this) { text ->
            mBinding.edtSearch.setText(text)
        }

        // A filter change reruns the last searched text so results match the new filter; nothing
        // runs if no text has been searched yet.
        mViewModel.searchFilterData.observe(this) {
            val lastSearchText = mViewModel.searchText.value

            lastSearchText?.let {
                mViewModel.doSearch(it)
            }
        }

        // A null or empty launch text starts no search.
        mStarter.text?.let {
            if (it.isNotEmpty())
                mViewModel.doSearch(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the scanner's request code is used; the scanned string is
        // searched directly.
        if (resultCode == Activity.RESULT_OK && requestCode == ScanActivityStarter.REQUEST_CODE) {
            val scannedCode = ScanActivityStarter.getResultCode(data)
            mViewModel.doSearch(scannedCode)
        }
    }

    /**
     * Pops back to the graph's start destination, kept, and pushes the target as single-top with
     * no animations, so the stack stays at start plus one destination. An IllegalArgumentException
     * from navigate is caught and printed.
     */
    private fun onNavDestinationSelected(
        id: Int,
        navController: NavController
    ) {
        try {
            val builder = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(0)
                .setExitAnim(0)
                .setPopEnterAnim(0)
                .setPopExitAnim(0)
            // Keep only the graph's start destination below the target
            builder.setPopUpTo(navController.graph.startDestination, false)

            val options = builder.build()

            navController.navigate(id, null, options)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }


    private fun search() {
        // Trimming means a whitespace-only entry such as three spaces becomes empty and only shows
        // a toast.
        val text = mBinding.edtSearch.text?.toString()?.trim()
        if (text.isNullOrEmpty()) {
            showToast("请输入搜索内容")
        } else {
            mViewModel.doSearch(text)
        }
    }

    /**
     * Finishes the activity directly instead of popping the nav back stack.
     */
    override fun onBackPressed() {
        finish()
    }
}
