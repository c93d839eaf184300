/*
 * Shows the curriculum entries for one tab index. The fragment gets the paged loader for its index
 * from the view model, binds it to the load view and the refresh layout, and passes each non-null
 * list it emits to an Epoxy controller. A null emission makes the loader fetch data instead.
 * Tapping an entry opens the video screen with that entry's id and icon.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageKcPageFragmentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.kc.info.KCVideoActivityStarter
import com.garvaria.data.remote.mode.CurriculumBean

class PageKCPageFragment : CommonFragment<PageKCViewModel, MainPageKcPageFragmentBinding>() {

    /**
     * Created on first use. Its index chooses which of the view model's loaders this page reads.
     */
    private val mStarter by lazy {
        PageKCPageFragmentStarter(this)
    }

    private val mController = KCController()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageKcPageFragmentBinding {
        return MainPageKcPageFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The controller is attached first, so any list set by the observer below has a view to
        // render into.
        mBinding.recycler.setController(mController)

        // The view model caches one helper per index, so the bind and the observer below both work
        // on the same instance. Messages passed to the trailing lambda are shown as toasts.
        mViewModel.getPageLoadHelperByIndex(mStarter.index).bindView(
            this,
            mBinding.viewLoad,
            mBinding.smartRefresh,
            mBinding.smartRefresh,
            "\u6682\u65e0\u5151\u6362\u8bb0\u5f55"
        ) {
            showToast(it)
        }

        mViewModel.getPageLoadHelperByIndex(mStarter.index).dataLiveData.observe(viewLifecycleOwner, Observer {
            // A null value asks the helper to load. A list replaces the controller's data, and the
            // controller rebuilds its models from it.
            if (it == null) {
                mViewModel.getPageLoadHelperByIndex(mStarter.index).loadData()
            } else {
                mController.setData(it)
            }
        })
    }

    inner class KCController : TypedEpoxyController<List<CurriculumBean>>() {
        override fun buildModels(data: List<CurriculumBean>?) {
            // Each bean becomes one model keyed by curriculumId, which lets Epoxy match items
            // across rebuilds. Null data builds no models, and a null icon is passed on as an
            // empty string.
            data?.forEach { bean ->
                MainPageKCItemModel_()
                    .id(bean.curriculumId)
                    .info(bean)
                    .clickListener {
                        KCVideoActivityStarter.startActivity(this@PageKCPageFragment, bean.curriculumId, bean.icon ?: "")
                    }
                    .addTo(this@KCController)
            }
        }
    }
}
