/*
 * Shows a screen with one button that opens FKImageActivity. createViewBinding inflates the
 * layout, and onActivityCreated attaches the click handler after super.onActivityCreated has run.
 */
package com.garvaria.activities.wk.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvaria.activities.SimpleFragment
import com.garvaria.activities.wk.fk.FKImageActivity
import com.garvaria.databinding.WkSearchFkFragmentBinding

class FeedbackFragment :
    SimpleFragment<WkSearchFkFragmentBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WkSearchFkFragmentBinding {
        // Passing false for attachToRoot leaves adding the view to container up to the fragment
        // machinery.
        return WkSearchFkFragmentBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.btnFk.setOnClickListener {
            // The non-null assertion throws if mContext is null when the button is tapped.
            FKImageActivity.startActivity(mContext!!)
        }
    }
}
