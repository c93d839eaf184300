/*
 * Shows a top bar with two toggle buttons over a ViewPager of two child pages, with swiping turned
 * off so the buttons alone change page. Each toggle sets both buttons' checked state and text
 * size, jumps to its page and sets the bar's shadow, and the second toggle also asks the view
 * model to load banner data. A third button opens WDSCActivity for logged-in users and the login
 * screen otherwise.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageCFragmentBinding
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.zlk.wdsc.WDSCActivity
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.helper.NorPageAdapter

class PageCFragment : CommonFragment<PageCViewModel, MainPageCFragmentBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPageCFragmentBinding {
        return MainPageCFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages change only through the setCurrentItem calls in the button listeners below.
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // List order fixes the indexes: the first lambda builds page 0 and the second builds page
        // 1, which is what the setCurrentItem calls below expect.
        mBinding.viewPager.adapter = NorPageAdapter(
            this@PageCFragment, listOf(
                { PageCPageAFragment() },
                { PageCPageBFragment() },
            )
        )

        mBinding.btnZl.setOnSingleClickListener {
            mBinding.btnZl.textSize = 18f
            mBinding.btnSc.textSize = 14f
            mBinding.btnZl.isChecked = true
            mBinding.btnSc.isChecked = false
            mBinding.viewPager.setCurrentItem(0, false)
            mBinding.layoutTop.elevation = Resources.getSystem().displayMetrics.density * 0f
        }

        mBinding.btnSc.setOnSingleClickListener {
            mBinding.btnZl.textSize = 14f
            mBinding.btnSc.textSize = 18f
            mBinding.btnZl.isChecked = false
            mBinding.btnSc.isChecked = true
            mBinding.viewPager.setCurrentItem(1, false)
            // Elevation is in pixels taken from the system density, so the second page gets a 4 dp
            // shadow (8 px at density 2) while the first page gets none.
            mBinding.layoutTop.elevation = Resources.getSystem().displayMetrics.density * 4f

            mViewModel.loadBannerData()
        }

        mBinding.btnWdsc.setOnSingleClickListener {
            if (dataRepository?.logined() == true) {
                WDSCActivity.startActivity(mContext!!)
            } else {
                LoginActivityStarter.startActivity(this@PageCFragment, false, true)
            }
        }
    }
}
