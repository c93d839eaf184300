/*
 * Hosts the main screen: five page fragments switched by a five-item bottom tab bar, plus dialogs
 * driven by the view model and stored config. onCreate builds the pages before the tabs, because
 * the tab listener passes each selected index straight to the fragment adapter. For that reason
 * the tab order must match the fragment list order. LiveData from the view model triggers a
 * one-time web page launch and a once-per-user VIP hint. A stored version code newer than the
 * running one shows a blocking update dialog. Later intents refresh user info and may open a page
 * from the starter's url and title.
 */
package com.garvaria.activities.main

import ai.pomelo.fruit.activities.main.MainActivityStarter
import ai.pomelo.fruit.activities.main.MainFragmentAdapter
import ai.pomelo.fruit.activities.main.PageAFragmentNew
import ai.pomelo.fruit.activities.main.PageBFragment
import ai.pomelo.fruit.activities.main.PageKCFragment
import ai.pomelo.fruit.activities.main.createMainTab
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.activities.me.update.UpdateActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.zx.ZXActivityStarter
import com.garvaria.databinding.MainActivityBinding
import com.garvaria.extensions.getDataRepository
import com.garvaria.extensions.px
import com.garvaria.view.AppUpdateDialog
import com.garvaria.view.FirstVipHintDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lxj.xpopup.XPopup
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

class MainActivity : CommonActivity<MainViewModel, MainActivityBinding>() {

    /**
     * Created lazily on first use; it receives each new intent before checkIntent reads its url
     * and title.
     */
    private val mStarter by lazy { MainActivityStarter(this) }

    private var showUpdateDialog = false

    override fun createViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mViewModel.refreshUserInfo()
        // Must run before checkIntent so the starter holds this intent's values rather than the
        // previous one's.
        mStarter.onNewIntent(intent)
        checkIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
        initBottomTab()
        mViewModel.needToInstallWeb.observe(this) {
            if (it == true) {
                WebActivityStarter.startActivity(this, "https://share.example/#/app/share")
                // Reset to null so the same value, if delivered again to a new observer such as
                // after recreation, does not open the page a second time.
                mViewModel.needToInstallWeb.value = null
            }
        }
        mViewModel.userInfo.observe(this) {
            // Storing the user id makes the hint show once per user; a null user, a non-new user
            // or an id equal to the stored one is skipped.
            if (it != null && it.isNew && AppConfig.instance.lastShowVipDialogId != it.id) {
                AppConfig.instance.lastShowVipDialogId = it.id
                XPopup.Builder(this)
                    .asCustom(FirstVipHintDialog(this))
                    .show()
            }
        }
        // The update dialog appears only when the stored lastVersionCode is greater than the
        // running app's code, e.g. 12 against 11; equal codes show nothing.
        if (AppConfig.instance.lastVersionCode > AppConfig.appVersionCode && !showUpdateDialog) {
            val dialog = AppUpdateDialog(this)
            val view = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
            // Confirming starts the APK download. On a forced update the dialog stays open, since
            // back and outside taps are disabled, while UpdateActivity opens. Otherwise the dialog
            // closes first and UpdateActivity opens after the dismissal.
            dialog.addListener {
                getDataRepository().downloadAPK(this)
                if (AppConfig.instance.needForceUpdate) {
                    UpdateActivity.startActivity(this)
                } else {
                    view.dismissWith {
                        UpdateActivity.startActivity(this)
                    }
                }
            }
            view.show()
        }
    }

    override fun onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so this screen and its
        // fragments stay alive.
        this.moveTaskToBack(true)
    }

    private fun checkIntent() {
        // A page opens only when both url and title are non-blank; if either is null or blank,
        // nothing happens.
        if (!mStarter.url.isNullOrBlank() && !mStarter.title.isNullOrBlank()) {
            ZXActivityStarter.startActivity(this, mStarter.title, mStarter.url)
            return
        }
    }

    private lateinit var mAdapter: MainFragmentAdapter
    private fun initPage() {
        // Positions must line up with the tab indices: index 1 holds PageCFragment and index 2
        // PageBFragment, matching the tab icon order c, then b.
        val tags = arrayOf("main_a", "main_b", "main_c", "main_d", "main_e")
        val list = listOf<Fragment>(
            createPageFragment(tags[0]) { PageAFragmentNew() },
            createPageFragment(tags[1]) { PageCFragment() },
            createPageFragment(tags[2]) { PageBFragment() },
            createPageFragment(tags[3]) { PageKCFragment() },
            createPageFragment(tags[4]) { PageDFragment() }
        )
        mAdapter = MainFragmentAdapter(mBinding.content, supportFragmentManager, list, tags)
    }

    private fun createPageFragment(tag: String, create: () -> Fragment): Fragment {
        // A fragment the FragmentManager already restored under this tag is reused, so recreation
        // does not add a duplicate page.
        return supportFragmentManager.findFragmentByTag(tag) ?: create.invoke()
    }

    private lateinit var mNavigationController: NavigationController

    private fun initBottomTab() {
        mNavigationController = mBinding.navigationView.custom()
            .addItem(
                createMainTab(
                    R.drawable.icon_main_tab_a,
                    R.drawable.icon_main_tab_a_checked,
                    "文库"
                )
            )
            .addItem(
                createMainTab(
                    R.drawable.icon_main_tab_c,
                    R.drawable.icon_main_tab_c_checked,
                    "资料库"
                )
            )
            .addItem(
                createMainTab(
                    R.drawable.icon_main_tab_b,
                    R.drawable.icon_main_tab_b_checked,
                    "学习"
                )
            )
            .addItem(
                createMainTab(
                    R.drawable.icon_main_tab_kc,
                    R.drawable.icon_main_tab_kc_checked,
                    "课程"
                )
            )
            .addItem(
                createMainTab(
                    R.drawable.icon_main_tab_d,
                    R.drawable.icon_main_tab_d_checked,
                    "我的"
                )
            )
            .build()
        mNavigationController.addSimpleTabItemSelectedListener(object :
            SimpleTabItemSelectedListener {

            override fun onSelected(index: Int, old: Int) {
                // The index is passed unchanged, so tab i always shows list entry i from initPage.
                mAdapter.setCurrentItem(index)
            }
        })
        // Gives the bar a white background with only the top corners rounded by 18f.px, plus a
        // shadow in the primary color at 8f.px elevation.
        val shapeModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(18f.px)
            .setTopRightCornerSize(18f.px)
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeModel)
        shapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
        // ALWAYS mode makes the drawable render its own shadow on every API level instead of
        // leaving it to platform elevation.
        shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
        shapeDrawable.setShadowColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        shapeDrawable.setElevation(
            8f.px
        )
        mBinding.navigationView.background = shapeDrawable
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

}
