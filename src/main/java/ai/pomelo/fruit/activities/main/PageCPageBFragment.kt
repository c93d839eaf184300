/*
 * Second page of the tabbed screen: four buttons and a banner, each of which opens its target
 * screen for logged-in users and the login screen otherwise. The banner follows the view model's
 * bannerData, showing the first item's image and opening that item's link in a web page with the
 * user's token added. The scan button starts a screen for a result, and onActivityResult passes a
 * successful scan's code on to XZSJXXActivityStarter.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.databinding.MainPageCPageBFragmentBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.zlk.upload.SelectType2ActivityStarter
import com.garvaria.activities.zlk.upload.SelectZWTypeActivity
import com.garvaria.activities.zlk.upload.XZSJXXActivityStarter
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener

class PageCPageBFragment : CommonFragment<PageCViewModel, MainPageCPageBFragmentBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPageCPageBFragmentBinding {
        return MainPageCPageBFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.btnSc.setOnSingleClickListener {
            if (dataRepository?.logined() == true) {
                ScanActivityStarter.startActivityForResult(this)
            } else {
                LoginActivityStarter.startActivity(this@PageCPageBFragment, false, true)
            }
        }

        mBinding.btnScHbb.setOnSingleClickListener {
            if (dataRepository?.logined() == true) {
                // Both upload buttons open the same type selection screen and differ only in the
                // ZLKTYPE passed.
                SelectType2ActivityStarter.startActivity(this, ZLKTYPE.HBB)
            } else {
                LoginActivityStarter.startActivity(this@PageCPageBFragment, false, true)
            }
        }

        mBinding.btnScScb.setOnSingleClickListener {
            if (dataRepository?.logined() == true) {
                SelectType2ActivityStarter.startActivity(this, ZLKTYPE.SCB)
            } else {
                LoginActivityStarter.startActivity(this@PageCPageBFragment, false, true)
            }
        }

        mBinding.btnScZw.setOnSingleClickListener {
            if (dataRepository?.logined() == true) {
                SelectZWTypeActivity.startActivity(requireContext())
            } else {
                LoginActivityStarter.startActivity(this@PageCPageBFragment, false, true)
            }
        }

        mViewModel.bannerData.observe(viewLifecycleOwner, Observer { data ->
            val bannerItem = data?.firstOrNull() ?: return@Observer
            mBinding.imgBanner.setImageURI(bannerItem.url)

            // Setting the listener on each emission replaces the previous one, so a click always
            // uses the latest banner item.
            mBinding.imgBanner.setOnSingleClickListener {
                if (dataRepository?.logined() == true) {
                    // With a null or blank skipUrl, a click from a logged-in user does nothing.
                    if (!bannerItem.skipUrl.isNullOrBlank()) {
                        // The token is appended as a query parameter, so skipUrl "/page" with
                        // token "abc" gives "/page?token=abc".
                        WebActivityStarter.startActivity(this, "${bannerItem.skipUrl}?token=${dataRepository?.getUserInfo()?.token}")
                    }
                } else {
                    LoginActivityStarter.startActivity(this@PageCPageBFragment, false, true)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and among successful ones only the scan request
        // code is handled; other codes fall through the when.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the scan screen
                ScanActivityStarter.REQUEST_CODE -> {
                    XZSJXXActivityStarter.startActivity(this, ScanActivityStarter.getResultCode(data))
                }
            }
        }
    }
}
