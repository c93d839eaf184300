/*
 * Hosts the earnings screen: a header with the coin total and its exchangeable amount, and two
 * pages for the coin and cash lists. JLViewModel.data drives the header through bindView, which
 * switches between the loading view and the content. Tapping the loading view calls loadData
 * again.
 */
package com.garvaria.activities.fl.jl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.bindView
import com.garvaria.data.remote.mode.WealSYBean
import com.garvaria.databinding.FlJlActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.helper.NorPageAdapter
import com.google.android.material.tabs.TabLayoutMediator

class JLActivity : CommonActivity<JLViewModel, FlJlActivityBinding>() {

  companion object {
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, JLActivity::class.java))
    }
  }

  override fun createViewBinding(): FlJlActivityBinding = FlJlActivityBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The listener is set before observing, so a retry tap after an error triggers a fresh load.
    showToolbarWithBackBtn(this, mBinding.topBar.toolbar)
    mBinding.viewLoad.setListener {
      mViewModel.loadData()
    }
    mViewModel.data.observe(this){
      it.bindView(mBinding.viewLoad,mBinding.layoutContent) { data ->
        refreshUI(data)
      }
    }
    // Page order is the index passed to each fragment: 0 shows coin records and 1 shows money
    // records in JLPageFragment.
    mBinding.viewPager.adapter = NorPageAdapter(this, listOf({
      JLPageFragmentStarter.newInstance(0)
    }, {
      JLPageFragmentStarter.newInstance(1)
    }))
    //联动
    TabLayoutMediator(mBinding.tabLayout,mBinding.viewPager){ tab, position ->
      tab.text = when (position) {
        0 -> "学币收益"
        else -> "现金收益"
      }
    }.attach()
  }

  fun refreshUI(data: WealSYBean) {
    mBinding.tvCoin.text = data.coin.toString()
    mBinding.tvKdhsy.text = buildSpannedString {
      append("可兑换收益（元）")
      bold {
        color(0xFFFF6700.toInt()){
          // The coin count is divided by 10000 and shown with two decimals, so 12345 coins appear
          // as "1.23". String.format without a locale uses the device's default separator.
          append(String.format("%.2f",data.coin/10000f))
        }
      }
    }
  }

}
