/*
 * Shows a tab strip over a pager of child pages built from the tab list that PageKCViewModel
 * publishes. The view model is scoped to the host activity through the app's factory. tabData
 * drives bindView, which chooses between the load view and the content and passes the tabs to
 * refreshUI; the load view's listener retries through loadData. refreshUI resets the tabs and the
 * listener, then installs a new adapter of page factories keyed by index. Tab taps move the pager
 * and swiping is off, so the tabs are the only way to change pages.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageKcFragmentBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.garvaria.BaseAPP
import com.garvaria.activities.CommonFragment
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.helper.NorPageAdapter
import com.google.android.material.tabs.TabLayout
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PageKCFragment : CommonFragment<MainViewModel, MainPageKcFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageKcFragmentBinding {
        return MainPageKcFragmentBinding.inflate(inflater, container, false)
    }

    private lateinit var mPageViewModel: PageKCViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity get the same instance;
        // mActivity must be set by this point.
        mPageViewModel = ViewModelProvider(
                mActivity!!,
                (mActivity!!.application as BaseAPP).viewModelFactory
        ).get(PageKCViewModel::class.java)
        // Swiping is turned off, so pages change only through the tab listener below.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewLoad.setListener {
            mPageViewModel.loadData()
        }
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        mPageViewModel.tabData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.bindView(mBinding.viewLoad, mBinding.layoutContent) { tabs ->
                    refreshUI(tabs!!)
                }
            }
        })
    }


    fun refreshUI(tabList: List<CodeName>) {
        mBinding.tabLayout.visibility = View.VISIBLE
        // Page factories; the adapter creates each fragment when needed
        val fragmentList = tabList.indices.map {
            { PageKCPageFragmentStarter.newInstance(it) }
        }

        // Cleared first so that repeated refreshUI calls don't stack listeners.
        mBinding.tabLayout.clearOnTabSelectedListeners()
        mBinding.tabLayout.removeAllTabs()
        tabList.forEach {
            mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(it.name)
            )
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page without a scroll animation.
                mBinding.viewPager.setCurrentItem(tab.position, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        // A new adapter replaces the old pages whenever the tabs change.
        mBinding.viewPager.adapter = NorPageAdapter(this, fragmentList)
    }

    /**
     * Every banner page inflates the same image layout.
     */
    class BanerAdapter : BaseBannerAdapter<DictBannerBean, BanerViewHolder>() {
        override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BanerViewHolder {
            return BanerViewHolder(itemView)
        }

        override fun onBind(holder: BanerViewHolder?, data: DictBannerBean?, position: Int, pageSize: Int) {
            holder?.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.main_page_kc_item_banner_image
        }
    }

    class BanerViewHolder(itemView: View) : BaseViewHolder<DictBannerBean>(itemView) {
        /**
         * The view is looked up once per holder, on first bind.
         */
        private val image: SimpleDraweeView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.image) }
        override fun bindData(data: DictBannerBean?, position: Int, pageSize: Int) {
            // A null item passes a null url to the image view.
            image.setImageURI(data?.url)
        }
    }

}
