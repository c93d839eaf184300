/*
 * Shows a profile and menu page as an Epoxy list fed by two LiveData values on the shared
 * MainViewModel: the user record and a cache-size string. A change to either value passes both
 * current values to the controller, which rebuilds the header and action rows. Pull-to-refresh
 * asks the view model to reload the user, and a status LiveData keeps the refresh spinner in step
 * with that load. The cache size is recomputed off the main thread on every resume and reset after
 * clearing. Rows that need an account send a null user to the login screen instead.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.activities.main.meAction
import ai.pomelo.fruit.activities.main.meTop
import ai.pomelo.fruit.databinding.MainPageDFragmentBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.Typed2EpoxyController
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.WeChat
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.me.about.AboutActivity
import com.garvaria.activities.me.flzx.FLZXActivity
import com.garvaria.activities.me.hyxx.HYXXActivity
import com.garvaria.activities.me.info.InfoActivity
import com.garvaria.activities.me.jfsc.DHSCActivity
import com.garvaria.activities.me.jzbd.JZBDActivity
import com.garvaria.activities.me.jzbd.ParentInfoActivity
import com.garvaria.activities.me.jzkz.JZKZActivity
import com.garvaria.activities.me.lxjl.LXJLActivity
import com.garvaria.activities.me.scjl.SCJLActivity
import com.garvaria.activities.me.update.UpdateActivity
import com.garvaria.activities.me.zhaq.ZHAQActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.getPx
import com.garvaria.items.empty
import com.garvaria.utils.L
import com.garvaria.view.ShareDialog
import com.lxj.xpopup.XPopup
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageDFragment : CommonFragment<MainViewModel, MainPageDFragmentBinding>() {

    /**
     * One controller lives as long as the fragment; only the setData calls below drive its
     * rebuilds.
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

        // Observers are bound to viewLifecycleOwner, so they are removed when the fragment's view
        // is destroyed.
        mBinding.epoxyRecycler.setController(mController)

        mViewModel.userInfo.observe(viewLifecycleOwner) {
            // Typed2EpoxyController.setData takes both values together, so each observer pairs its
            // new value with the other LiveData's current value; either may be null, for example
            // before the first cache computation, and buildModels accepts null for both.
            mController.setData(it, mViewModel.cacheSize.value)
        }

        mViewModel.cacheSize.observe(viewLifecycleOwner) {
            mController.setData(mViewModel.userInfo.value, it)
        }

        mViewModel.userInfoRefreshStatus.observe(viewLifecycleOwner) {
            // LOADING starts the spinner only when the widget is not already refreshing; SUCCESS
            // and ERROR both just stop it, and any other status is ignored.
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

                else -> {}
            }
        }

        // A pull calls refreshUserInfo; the status changes it produces reach the observer above,
        // which ends the refresh.
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.refreshUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the row reflects a size that changed while the page was hidden;
        // the size is computed on IO and any failure becomes an empty string, which the cache row
        // then shows as its message.
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val cacheString = try {
                    AppConfig.instance.getCacheSize(requireContext())
                } catch (e: Throwable) {
                    ""
                }
                // LiveData.value may only be set on the main thread, hence the switch back before
                // assigning.
                withContext(Dispatchers.Main) {
                    mViewModel.cacheSize.value = cacheString
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Opens the store listing for this package; if no activity resolves the market URI, a toast is
     * shown instead of starting anything.
     */
    private fun openAppMarket() {
        val uri = Uri.parse("market://details?id=${mContext!!.packageName}")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(mContext!!.packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("没有支持的应用商店可用于检查更新！")
        }
    }

    /**
     * Three outcomes: no user opens login, a user with bindParent true opens ParentInfoActivity,
     * and one with bindParent false opens JZBDActivity.
     */
    fun goToJZBDActivity() {
        if (mViewModel.userInfo.value == null) {
            LoginActivityStarter.startActivity(this, false, true)
        } else {
            mViewModel.userInfo.value?.let {
                if (it.bindParent) {
                    ParentInfoActivity.startActivity(mContext!!)
                } else {
                    // 未绑定，跳转绑定页面
                    JZBDActivity.startActivity(mContext!!)
                }
            }
        }
    }

    /**
     * Clearing runs on IO; afterwards the text is set to the fixed "0.0KB" on the main thread
     * instead of being recomputed.
     */
    fun clearCache() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppConfig.instance.clearCache(requireContext())
            withContext(Dispatchers.Main) {
                mViewModel.cacheSize.value = "0.0KB"
                showToast("已清除缓存")
            }
        }
    }

    /**
     * Needs a logged-in user; without one it opens login and returns before building the dialog.
     */
    fun share() {
        if (mViewModel.userInfo.value == null) {
            LoginActivityStarter.startActivity(this, false, true)
            return
        }

        val dialog = ShareDialog(mContext!!)
        // The first callback shares through WeChat only when the app is installed, else toasts;
        // the second shares through QQ with a listener that only logs errors. If getDataRepository
        // returns null, the safe calls skip sharing with no message.
        dialog.setListener(
            {
                if (WeChat.getInstance().isWXAppInstalled()) {
                    getDataRepository()?.shareToWx(resources)
                } else {
                    showToast("请先安装微信！")
                }
            },

            {
                getDataRepository()?.shareToQQ(mActivity!!, object: DefaultUiListener() {
                    override fun onError(p0: UiError?) {
                        L.i("onError:${p0?.errorCode} ${p0?.errorMessage}")
                    }
                })

            }
        )

        XPopup.Builder(mContext!!).asCustom(dialog).show()
    }

    /**
     * Inner class so its click lambdas can reach the fragment's view model, context and helper
     * methods.
     */
    inner class MeController: Typed2EpoxyController<UserEntity?, String?>() {

        /**
         * Runs on each setData; the fixed string ids let Epoxy match rows between builds and
         * update only those that changed.
         */
        override fun buildModels(user: UserEntity?, cacheString: String?) {

            // The header row is always built, with a possibly null user, and carries its own login
            // callback next to the profile shortcuts.
            meTop {
                id("top")
                userEntity(user)

                loginEvent {
                    LoginActivityStarter.startActivity(
                        this@PageDFragment,
                        false,
                        true
                    )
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

            // Delegates to goToJZBDActivity, which picks between login, ParentInfoActivity and
            // JZBDActivity.
            meAction {
                id("家长绑定")
                name("家长绑定")
                this.iconRes(R.drawable.icon_me_jzbd)
                this.clickListener {
                    goToJZBDActivity()

                }
            }

            meAction {
                id("家长控制")
                name("家长控制")
                this.iconRes(R.drawable.icon_me_jzkz)
                this.clickListener {
                    // Login-gated rows read mViewModel.userInfo at click time, not the user passed
                    // to buildModels, so they follow the latest value even if no rebuild has run
                    // yet.
                    if (mViewModel.userInfo.value == null) {
                        LoginActivityStarter.startActivity(this@PageDFragment, false, true)
                    } else {
                        JZKZActivity.startActivity(mContext!!)
                    }
                }
            }

            meAction {
                id("兑换商城")
                name("兑换商城")
                iconRes(R.drawable.icon_me_dhsc)
                this.clickListener {
                    if (mViewModel.userInfo.value == null) {
                        LoginActivityStarter.startActivity(this@PageDFragment, false, true)
                    } else {
                        DHSCActivity.startActivity(mContext!!)
                    }
                }
            }

            meAction {
                id("练习记录")
                name("练习记录")
                this.iconRes(R.drawable.icon_me_lxjl)
                this.clickListener {
                    if (mViewModel.userInfo.value == null) {
                        LoginActivityStarter.startActivity(this@PageDFragment, false, true)
                    } else {
                        LXJLActivity.startActivity(this@PageDFragment.mContext!!)
                    }
                }
            }

            meAction {
                id("上传记录")
                name("上传记录")
                this.iconRes(R.drawable.icon_me_scjl)
                this.clickListener {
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
                // Shows the current cache text: null before the first computation, empty after a
                // failed one, "0.0KB" right after clearing.
                this.message(cacheString)
                this.iconRes(R.drawable.icon_me_qchc)
                this.clickListener {
                    clearCache()
                }
            }

            meAction {
                // These two rows open their screens with no login check.
                id("检查更新")
                name("检查更新")
                this.iconRes(R.drawable.icon_me_jcgx)
                this.clickListener {
                    UpdateActivity.startActivity(mContext!!)
                }
            }


            meAction {
                id("关于")
                name("关于")
                this.iconRes(R.drawable.icon_me_gy)
                this.clickListener {
                    AboutActivity.startActivity(this@PageDFragment.mContext!!)
                }
            }

            // Built only when the user is non-null, so this row appears or disappears as login
            // state changes on the next rebuild.
            user?.let {
                meAction {
                    id("账号安全")
                    name("账号安全")
                    this.iconRes(R.drawable.icon_me_tcdl)
                    this.clickListener {
                        ZHAQActivity.startActivity(this@PageDFragment.mContext!!)
                    }
                }
            }

            // Fixed bottom spacer whose height is 100 passed through getPx.
            empty {
                id("empty")
                height(100.getPx())
            }
        }
    }
}
