/*
 * Shows the user's "me" page as an Epoxy list that is rebuilt whenever the view model's userInfo
 * or cacheSize LiveData changes, and drives the pull-to-refresh header from userInfoRefreshStatus.
 * Clicking a row opens another activity, and rows that need an account send the user to login
 * while userInfo holds null. onResume measures the cache off the main thread and posts the result
 * to cacheSize, which rebuilds the list through its observer. Clearing the cache writes a fixed
 * value to the same LiveData. The inner controller reads fragment state such as mContext and
 * mViewModel, and its click handlers dereference mContext with !!.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainPageDFragmentBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.AppConfig
import com.garvaria.WeChat
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.me.about.AboutActivity
import com.garvaria.activities.me.flzx.FLZXActivity
import com.garvaria.activities.me.hyxx.HYXXActivity
import com.garvaria.activities.me.info.InfoActivity
import com.garvaria.activities.me.jzbd.JZBDActivity
import com.garvaria.activities.me.jzbd.ParentInfoActivity
import com.garvaria.activities.me.jzkz.JZKZActivity
import com.garvaria.activities.me.scjl.SCJLActivity
import com.garvaria.activities.me.update.UpdateActivity
import com.garvaria.activities.me.zhaq.ZHAQActivity
import com.garvaria.activities.wk.wdsj.WDSJActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.px
import com.garvaria.items.empty
import com.garvaria.utils.L
import com.garvaria.view.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageDFragment :
	CommonFragment<MainViewModel, MainPageDFragmentBinding>() {

	/**
	 * One controller serves the fragment's whole life. setData always takes both inputs together,
	 * so each observer below passes the other LiveData's current value to keep the pair
	 * consistent.
	 */
	private val mController = MeController()

	override fun createViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): MainPageDFragmentBinding {
		return MainPageDFragmentBinding.inflate(inflater, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		mBinding.epoxyRecycler.setController(mController)
		// For example, if userInfo changes to a user while cacheSize holds "1.2MB", this calls
		// buildModels(user, "1.2MB"). Before onResume has posted a size, cacheSize.value can still
		// be null, and null is passed as the cache string.
		mViewModel.userInfo.observe(viewLifecycleOwner) {
			mController.setData(it, mViewModel.cacheSize.value)
		}
		mViewModel.cacheSize.observe(viewLifecycleOwner) {
			mController.setData(mViewModel.userInfo.value, it)
		}
		// LOADING starts the header animation only when it is not already refreshing. SUCCESS and
		// ERROR both just close it, and a null status is ignored.
		mViewModel.userInfoRefreshStatus.observe(viewLifecycleOwner) {
			when (it) {
				SimpleLoadDataStatus.LOADING -> {
					if (!mBinding.smartRefresh.isRefreshing) {
						mBinding.smartRefresh.autoRefresh()
					}
				}

				SimpleLoadDataStatus.SUCCESS -> {
					if (mBinding.smartRefresh.isRefreshing) {
						mBinding.smartRefresh.finishRefresh()
					}
				}

				SimpleLoadDataStatus.ERROR -> {
					if (mBinding.smartRefresh.isRefreshing) {
						mBinding.smartRefresh.finishRefresh()
					}
				}

				null -> {
				}
			}
		}
		// A manual pull asks the view model to reload, and the status changes come back through
		// the observer above.
		mBinding.smartRefresh.setOnRefreshListener {
			mViewModel.refreshUserInfo()
		}
	}

	override fun onResume() {
		super.onResume()
		kotlin.runCatching {
			// The size is measured on the IO dispatcher, and any failure falls back to an empty
			// string. The result is written on Main because LiveData.setValue must run on the main
			// thread.
			lifecycleScope.launch(Dispatchers.IO) {
				val s = kotlin.runCatching {
					AppConfig.instance.getCacheSize(requireContext())
				}.getOrDefault("")
				withContext(Dispatchers.Main) {
					mViewModel.cacheSize.value = s
				}
			}
		}
	}

	private fun openAppMarket() {
		val context = mContext!!
		val mAddress = "market://details?id=" + context.packageName
		val marketIntent = Intent(Intent.ACTION_VIEW).apply {
			data = Uri.parse(mAddress)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		if (marketIntent.resolveActivity(context.packageManager) != null) {
			startActivity(marketIntent)
		} else {
			showToast("没有支持的应用商店可用于检查更新！")
		}
	}

	/**
	 * A null user leads to login, bindParent == true opens ParentInfoActivity, and false or null
	 * opens JZBDActivity.
	 */
	private fun goToJZBDActivity() {
		if (mViewModel.userInfo.value == null) {
			LoginActivityStarter.startActivity(this, false, true)
		} else {
			if (mViewModel.userInfo.value?.bindParent == true) {
				ParentInfoActivity.startActivity(mContext!!)
			} else {
				JZBDActivity.startActivity(mContext!!)
			}
		}
	}

	private fun clearCache() {
		// After clearing, the size is not measured again; the fixed "0.0KB" is posted instead, and
		// the cacheSize observer rebuilds the row with it.
		lifecycleScope.launch(Dispatchers.IO) {
			AppConfig.instance.clearCache(requireContext())
			withContext(Dispatchers.Main) {
				mViewModel.cacheSize.value = "0.0KB"
				showToast("已清除缓存")
			}
		}
	}

	private fun share() {
		// Without a user, login is started through AppConfig.startLoginActivity instead of
		// LoginActivityStarter.
		if (mViewModel.userInfo.value == null) {
			val context = requireContext()
			AppConfig.startLoginActivity(context, false, true)
		} else {
			val dialog = ShareDialog(mContext!!)
			// The first callback handles WeChat and only shares when the app is installed. The
			// second handles QQ, and its listener only logs errors. Both calls do nothing when
			// dataRepository is null.
			dialog.setListener({
				if (WeChat.getInstance().isWXAppInstalled()) {
					dataRepository?.shareToWx(resources)
				} else {
					showToast("请先安装微信！")
				}
			}, {
				dataRepository?.shareToQQ(mActivity!!, object : DefaultUiListener() {
					override fun onError(p0: UiError?) {
						L.i("onError:${p0?.errorCode} ${p0?.errorMessage}")
					}
				})
			})
			XPopup.Builder(mContext!!).asCustom(dialog).show()
		}
	}

	/**
	 * buildModels runs again after every setData. Epoxy needs model ids to be unique, so each row
	 * uses its label as a stable id.
	 */
	inner class MeController : Typed2EpoxyController<UserEntity?, String?>() {

		override fun buildModels(user: UserEntity?, cacheString: String?) {
			meTop {
				id("top")
				userEntity(user)
				loginEvent {
					LoginActivityStarter.startActivity(this@PageDFragment, false, true)
				}
				flzx {
					FLZXActivity.startActivity(mContext!!)
				}
				shareAPP {
					share()
				}
				editUser {
					InfoActivity.startActivity(mContext!!)
				}
				goToVipInfo {
					HYXXActivity.startActivity(mContext!!)
				}
			}
			meAction {
				id("家长绑定")
				name("家长绑定")
				iconRes(R.drawable.icon_me_jzbd)
				clickListener {
					goToJZBDActivity()
				}
			}
			meAction {
				id("家长控制")
				name("家长控制")
				iconRes(R.drawable.icon_me_jzkz)
				clickListener {
					// The login check reads userInfo at click time, not the user parameter
					// captured when the models were built.
					if (mViewModel.userInfo.value == null) {
						LoginActivityStarter.startActivity(this@PageDFragment, false, true)
					} else {
						JZKZActivity.startActivity(mContext!!)
					}
				}
			}
			meAction {
				id("文库收藏")
				name("文库收藏")
				iconRes(R.drawable.icon_me_wksc)
				clickListener {
					if (mViewModel.userInfo.value == null) {
						LoginActivityStarter.startActivity(this@PageDFragment, false, true)
					} else {
						WDSJActivity.startActivity(mContext!!)
					}
				}
			}
			meAction {
				id("上传记录")
				name("上传记录")
				iconRes(R.drawable.icon_me_scjl)
				clickListener {
					if (mViewModel.userInfo.value == null) {
						LoginActivityStarter.startActivity(this@PageDFragment, false, true)
					} else {
						SCJLActivity.startActivity(mContext!!)
					}
				}
			}
			meAction {
				id("清除缓存")
				name("清除缓存")
				message(cacheString)
				iconRes(R.drawable.icon_me_qchc)
				clickListener {
					clearCache()
				}
			}
			meAction {
				id("检查更新")
				name("检查更新")
				iconRes(R.drawable.icon_me_jcgx)
				clickListener {
					UpdateActivity.startActivity(mContext!!)
				}
			}
			meAction {
				id("关于")
				name("关于")
				iconRes(R.drawable.icon_me_gy)
				clickListener {
					AboutActivity.startActivity(mContext!!)
				}
			}
			// This row appears only when a user is present, so the signed-in list has one extra
			// row.
			if (user != null) {
				meAction {
					id("账号安全")
					name("账号安全")
					iconRes(R.drawable.icon_me_tcdl)
					clickListener {
						ZHAQActivity.startActivity(mContext!!)
					}
				}
			}
			// Bottom spacer of 100.px so the last row is not flush with the screen edge.
			empty {
				id("empty")
				height(100.px)
			}
		}
	}

}
