/*
 * Hosts the main screen, with four page fragments switched by a custom bottom tab bar, remote
 * pop-up dialogs, an update prompt and intent forwarding. View-model live data drives most
 * reactions: a change in login state reloads dialog info, the first queued dialog is shown, and a
 * web flag opens a page once. Each incoming intent, whether at creation or through onNewIntent,
 * goes to the lazily built starter. When it carries both a title and a url, another screen opens.
 * initPage runs before initBottomTab so the adapter exists before any tab selection uses it.
 */
package ai.pomelo.fruit.activities.main

import ai.pomelo.fruit.R
import ai.pomelo.fruit.databinding.MainActivityBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.login.LoginActivityStarter
import com.garvaria.activities.me.update.UpdateActivity
import com.garvaria.activities.other.scan.ScanActivityStarter
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.zx.ZXActivityStarter
import com.garvaria.activities.zlk.upload.XZSJXXActivityStarter
import com.garvaria.activities.main.PageFLFragment
import com.garvaria.data.remote.mode.RemoteDialogInfo
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.px
import com.garvaria.view.AppUpdateDialog
import com.garvaria.view.RemoteDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lxj.xpopup.XPopup
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

class MainActivity : CommonActivity<MainViewModel, MainActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun createViewBinding(): MainActivityBinding = MainActivityBinding.inflate(layoutInflater)

    private lateinit var mAdapter: MainFragmentAdapter

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Refreshing user info here lets the userInfo observer notice a login or logout that
        // happened while another screen was on top.
        mViewModel.refreshUserInfo()
        // The starter must take the new intent before checkIntent reads its title and url, or the
        // previous intent's values would be used again.
        mStarter.onNewIntent(intent)
        checkIntent()
    }

    /**
     * Lazy, so it is built on first use, when the activity already has its intent.
     */
    private val mStarter by lazy { MainActivityStarter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
        initBottomTab()

        mViewModel.needToInstallWeb.observe(this) {
            if (it == true) {
                WebActivityStarter.startActivity(this, "https://share.app.example/#/app/share")
                // Resetting to null keeps the page from opening again when live data delivers the
                // same value once more, for example after the activity becomes active again.
                mViewModel.needToInstallWeb.value = null
            }
        }

        mViewModel.userInfo.observe(this) {
            val isLogin = it != null
            // The first emission only records the state. Later emissions reload dialog info only
            // when the state flips, e.g. null user (false) then a user object (true) triggers one
            // load.
            if (oldUserLogin == null) {
                oldUserLogin = isLogin
            } else if (oldUserLogin != isLogin) {
                oldUserLogin = isLogin
                mViewModel.loadDialogInfo()
            }
        }

        mViewModel.dailogInfo.observe(this) { infos ->
            infos?.let {
                // Only the first item is shown. Its click runs the action and then asks the view
                // model to remove that item.
                it.firstOrNull()?.let { info ->
                    val dialog = RemoteDialog(this)
                    dialog.initData(info) {
                        doDialogAction(info)
                        mViewModel.removeDialogData(info)
                    }
                    XPopup.Builder(this).asCustom(dialog).show()
                }
            }
        }

        // The prompt appears only when the stored latest version code exceeds the installed one,
        // e.g. 12 > 11. Back press and outside touches cannot close it.
        if (AppConfig.instance.lastVersionCode > AppConfig.appVersionCode && !showUpdateDialog) {
            val updateDialog = AppUpdateDialog(this)
            val popup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(updateDialog)

            updateDialog.addListener {
                dataRepository.downloadAPK(this)
                // Under a forced update the popup stays open under the update screen. Otherwise it
                // is dismissed first, and the screen starts once dismissal ends.
                if (AppConfig.instance.needForceUpdate) {
                    UpdateActivity.startActivity(this)
                } else {
                    popup.dismissWith {
                        UpdateActivity.startActivity(this)
                    }
                }
            }

            popup.show()
        }
        checkIntent()
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity.
        moveTaskToBack(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result of the scan screen is handled. Its scanned code is
        // forwarded.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ScanActivityStarter.REQUEST_CODE ->
                    XZSJXXActivityStarter.startActivity(this, ScanActivityStarter.getResultCode(data))
            }
        }
    }

    fun doDialogAction(info: RemoteDialogInfo) {
        // Values other than 0 to 3 do nothing. Value 3 selects tab index 2, the third tab.
        when (info.skip) {
            0 -> { //web
                WebActivityStarter.startActivity(this, info.skipUrl)
            }
            1 -> { //login
                LoginActivityStarter.startActivity(this, false, true)
            }
            2 -> { //scan
                ScanActivityStarter.startActivityForResult(this)
            }
            3 -> {
                mNavigationController.setSelect(2)
            }
        }
    }

    private fun checkIntent() {
        // Both must be non-blank. A null, empty or whitespace-only title or url skips forwarding.
        if (!mStarter.url.isNullOrBlank() && !mStarter.title.isNullOrBlank()) {
            ZXActivityStarter.startActivity(this, mStarter.title, mStarter.url)
        }
    }

    private fun initPage() {
        val tagArray = arrayOf(
            "main_a",
            "main_b",
            "main_c",
            "main_d",
            "main_e"
        )

        // Fragments already held by the fragment manager, e.g. after recreation, are reused by tag
        // instead of creating duplicates. Their order must match the tab order.
        val fragments = mutableListOf<Fragment>().apply {
            add(createPageFragment(tagArray[0]) { PageWKFragment() })
            add(createPageFragment(tagArray[1]) { PageCFragment() })
            add(createPageFragment(tagArray[2]) { PageFLFragment() })
            add(createPageFragment(tagArray[3]) { PageDFragment() })
        }

        mAdapter = MainFragmentAdapter(mBinding.content, supportFragmentManager, fragments, tagArray)
    }

    private fun createPageFragment(tag: String, create: () -> Fragment): Fragment {
        return supportFragmentManager.findFragmentByTag(tag) ?: create()
    }

    /**
     * Null until the first userInfo emission, then the last seen login state.
     */
    private var oldUserLogin: Boolean? = null

    private var showUpdateDialog = false

    /**
     * Set in initBottomTab during onCreate. doDialogAction relies on it being assigned.
     */
    private lateinit var mNavigationController: NavigationController

    private fun initBottomTab() {
        val navigation = mBinding.navigationView.custom()
            .addItem(createMainTab(R.drawable.icon_main_tab_a, R.drawable.icon_main_tab_a_checked, "文库"))
            .addItem(createMainTab(R.drawable.icon_main_tab_c, R.drawable.icon_main_tab_c_checked, "资料库"))
            .addItem(createMainTab(R.drawable.icon_main_tab_fl, R.drawable.icon_main_tab_fl_checked, "福利"))
            .addItem(createMainTab(R.drawable.icon_main_tab_d, R.drawable.icon_main_tab_d_checked, "我的"))
            .build()

        mNavigationController = navigation

        navigation.addSimpleTabItemSelectedListener(object : SimpleTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Switches the visible fragment and publishes the index to pageIndex observers.
                mAdapter.setCurrentItem(index)
                mViewModel.pageIndex.value = index
            }
        })
        // Only the top corners are rounded, by 18 converted through px. The white background gets
        // an 8 elevation shadow tinted colorPrimary that compat mode always draws.
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopLeftCornerSize(18f.px)
            .setTopRightCornerSize(18f.px)
            .build()
        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            setShadowColor(ContextCompat.getColor(this@MainActivity, R.color.colorPrimary))
            elevation = 8f.px
        }
        mBinding.navigationView.background = backgroundDrawable
    }

}
