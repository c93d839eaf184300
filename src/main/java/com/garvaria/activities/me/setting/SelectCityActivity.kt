/*
 * Shows cities grouped under letter headers in a RecyclerView driven by an Epoxy controller, and
 * returns the tapped city to the caller as the activity result. Each value posted to the view
 * model's data LiveData goes through bindView, whose success callback calls refreshUI. refreshUI
 * flattens the map into a header-then-cities list, records each header's position, and hands the
 * list to the controller. Choosing a letter on the side bar scrolls to that recorded position.
 * Tapping a city passes it to the starter's setResult and then finishes.
 */
package com.garvaria.activities.me.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.DictCityBean
import com.garvaria.databinding.MeSelectCityActivityBinding
import com.garvaria.extensions.addVerticalItemDecoration
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.items.LetterModel_
import com.garvaria.items.TextModel_
import com.gjiazhe.wavesidebar.WaveSideBar

class SelectCityActivity : CommonActivity<SelectCityViewModel, MeSelectCityActivityBinding>() {

    companion object {
        private val DEFAULT_INDEX_ITEMS = arrayOf("A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
                "W", "X", "Y", "Z")
    }

    private val mStarter by lazy { SelectCityActivityStarter(this) }
    /**
     * Maps each header letter to its index in the flattened list; it is rebuilt on every refreshUI
     * so it matches the controller's current data.
     */
    private val mLatterIndexMap = hashMapOf<String, Int>()
    private val mController = CityController {
        mStarter.setResult(it)
        finish()
    }

    override fun createViewBinding(): MeSelectCityActivityBinding {
        return MeSelectCityActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.recycler.addVerticalItemDecoration(this)
        mBinding.recycler.setController(mController)
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }
        // The side bar always offers A to Z, and a letter missing from the data has no map entry,
        // so selecting it does nothing.
        mBinding.waveSideBar.setIndexItems(*DEFAULT_INDEX_ITEMS)
        mBinding.waveSideBar.setOnSelectIndexItemListener(object : WaveSideBar.OnSelectIndexItemListener {
            override fun onSelectIndexItem(s: String?) {
                scrollTo(s!!)
            }
        })
        mViewModel.data.observe(this, {
            it?.bindView(mBinding.viewLoad, mBinding.layoutContent) { data ->
                refreshUI(data)
            }
        })
    }

    fun refreshUI(data: Map<String, List<DictCityBean>>) {
        // Each letter header is followed by its cities
        val items = arrayListOf<Any>()
        data
                .entries
                .forEach { items.addAll(listOf(it.key) + it.value) }
        mLatterIndexMap.clear()
        // For example {"A": [a1, a2], "B": [b1]} flattens to [A, a1, a2, B, b1], giving A index 0
        // and B index 3, in the map's iteration order.
        items.forEachIndexed { i, item ->
            if (item is String) {
                mLatterIndexMap.put(item, i)
            }
        }
        mController.setData(items)
    }

    private fun scrollTo(letter: String) {
        mLatterIndexMap[letter]?.also {
            (mBinding.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
        }
    }


    /**
     * Builds a header row for each String and a clickable city row for each DictCityBean; null
     * data builds no rows.
     */
    class CityController(val callback: (city: DictCityBean) -> Unit) : TypedEpoxyController<List<Any>?>() {
        override fun buildModels(data: List<Any>?) {
            data?.forEachIndexed { i, it ->
                if (it is String) {
                    add(LetterModel_().apply {
                        id("latter$i")
                        text(it)
                    })
                } else if (it is DictCityBean) {
                    add(TextModel_().apply {
                        // The position prefix keeps Epoxy ids unique even if the same city appears
                        // twice.
                        id("city$i${it.id}")
                        text(it.cityName)
                        clickListener { callback.invoke(it) }
                    })
                }
            }
        }
    }
}
