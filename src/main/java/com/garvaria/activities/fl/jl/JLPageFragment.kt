/*
 * Lists one page of earnings records in an Epoxy recycler. The model list is rebuilt each time
 * JLViewModel.data changes. The page's index picks the coin list or the money list, and a footer
 * note is always appended.
 */
package com.garvaria.activities.fl.jl

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.activities.CommonFragment
import com.garvaria.data.remote.mode.WealSYBean
import com.garvaria.databinding.LayoutEpoxyBinding
import com.garvaria.items.TextModel_

class JLPageFragment : CommonFragment<JLViewModel, LayoutEpoxyBinding>() {

  /**
   * Lazy, so the starter is created on first use, which happens inside buildModels.
   */
  private val mStarter by lazy { JLPageFragmentStarter(this) }

  override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutEpoxyBinding
    = LayoutEpoxyBinding.inflate(layoutInflater)

  private val mController = JLController()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    mBinding.recycler.setController(mController)
    // it.data is null while loading or after an error. buildModels then treats the list as empty
    // and shows only the footer.
    mViewModel.data.observe(viewLifecycleOwner,{
      mController.setData(it.data)
    })
  }

  inner class JLController: TypedEpoxyController<WealSYBean>() {
    override fun buildModels(data: WealSYBean?) {
        // Index 0 uses coin records. Any other index uses money records. Ids are prefixed with the
        // list name and position, such as "coin0" or "money2".
        if (mStarter.index == 0) {
          (data?.coinInfoResVOList ?: emptyList()).forEachIndexed { index,info ->
            FLSJItemModel_().id("coin${index}")
              .infoA(info)
              .addTo(this)
          }
        } else {
          (data?.moneyInfoResVOList ?: emptyList()).forEachIndexed { index,info ->
            FLSJItemModel_().id("money${index}")
              .infoB(info)
              .addTo(this)
          }
        }
        // The footer keeps the fixed id "text" and is added after the records, even when the list
        // is empty.
        TextModel_()
          .id("text")
          .gravity(Gravity.CENTER)
          .textColor(0x99000001.toInt())
          .text("仅展示最近30天的收益")
          .addTo(this)
    }
  }

}
