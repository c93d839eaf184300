/*
 * Shows a coin balance, a layout of clickable circles and a bottom-sheet list of tasks, plus four
 * shortcut buttons that each require login. All displayed state comes from the ViewModel's
 * LiveData: the coin text, the circle data, the task list handed to FLController, and the collect
 * result that clears a circle. FLController builds one row per task and sends each row's click to
 * doAction, which picks an action by the task id string. Data is refreshed on resume, when the
 * fragment is shown again, and when the repository's task-complete counter rises above the last
 * value seen.
 */
package com.garvaria.activities.main

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.OneShotPreDrawListener
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.AppConfig
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.activities.fl.jl.JLActivity
import com.garvaria.activities.fl.scxs.SCXSActivity
import com.garvaria.activities.fl.tx.TXActivity
import com.garvaria.activities.fl.yq.YQHYActivity
import com.garvaria.activities.other.web.WebActivityStarter
import com.garvaria.activities.wk.search.SearchActivityStarter
import com.garvaria.ad.ADHelper
import com.garvaria.ad.IRewardVideoAd
import com.garvaria.ad.RewardVideoTask
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.WealTaskCompleteRequestBody
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.databinding.MainPageFlFragmentBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.items.EmptyModel_
import com.garvaria.utils.IntentUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

class PageFLFragment : CommonFragment<FLViewModel, MainPageFlFragmentBinding>() {

    /**
     * An inner class, so its row callbacks can call this fragment's doAction.
     */
    private val mController = FLController()

    /**
     * Assigned in onActivityCreated; it must be set before doAction handles task "2".
     */
    private lateinit var mRewardVideoAd: IRewardVideoAd

    /**
     * Highest task-complete count seen so far. Starting at 0 means the first positive emission
     * refreshes: emissions 0, 2, 2 refresh once.
     */
    private var tmpCompleteTaskNumber = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageFlFragmentBinding {
        return MainPageFlFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mRewardVideoAd = ADHelper.bindRewardVideoAdFragment(requireActivity().supportFragmentManager)

        mBinding.recycler.setController(mController)

        configSheet()

        // Each shortcut button checks login first. When logged out it opens login with canIgnore
        // false and toMain true, then returns without starting its screen.
        mBinding.btnJl.setOnSingleClickListener {
            if (!dataRepository!!.logined()) {
                AppConfig.startLoginActivity(requireContext(), canIgnore = false, toMain = true)
                return@setOnSingleClickListener
            }
            JLActivity.startActivity(requireContext())
        }
        mBinding.btnTx.setOnSingleClickListener {
            if (!dataRepository!!.logined()) {
                AppConfig.startLoginActivity(requireContext(), canIgnore = false, toMain = true)
                return@setOnSingleClickListener
            }
            TXActivity.startActivity(requireContext())
        }
        mBinding.btnFlzbt.setOnSingleClickListener {
            if (!dataRepository!!.logined()) {
                AppConfig.startLoginActivity(requireContext(), canIgnore = false, toMain = true)
                return@setOnSingleClickListener
            }
            WebActivityStarter.startActivity(this,"https://share.example/#/app/draw")
        }
        mBinding.btnXssj.setOnSingleClickListener {
            if (!dataRepository!!.logined()) {
                AppConfig.startLoginActivity(requireContext(), canIgnore = false, toMain = true)
                return@setOnSingleClickListener
            }
            SCXSActivity.startActivity(requireContext())
        }
        // The clicked circle goes to wealGetWait, and its outcome comes back through
        // wealGetWaitState below.
        mBinding.layoutCircle.setClickCircleListener {
            mViewModel.wealGetWait(it)
        }

        mViewModel.coin.observe(viewLifecycleOwner) {
            mBinding.tvXb.text = "${it}学币"
        }

        mViewModel.circlesList.observe(viewLifecycleOwner){
            mBinding.layoutCircle.setData(it)
        }

        mViewModel.taskList.observe(viewLifecycleOwner){
            mController.setData(it)
        }

        mViewModel.wealGetWaitState.observe(viewLifecycleOwner){
            // The circle is removed only on SUCCESS, and data is asserted non-null in that case.
            if (it?.status==SimpleLoadDataStatus.SUCCESS) {
                mBinding.layoutCircle.clearCircle(it.data!!)
            }
        }

        // With a null dataRepository no observer is registered. Only an increase in the count
        // triggers a refresh.
        dataRepository?.flTaskComplete?.observe(viewLifecycleOwner) {
            if (tmpCompleteTaskNumber<it) {
                tmpCompleteTaskNumber = it
                mViewModel.refreshAllData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.refreshAllData()
    }

    /**
     * Show and hide transactions do not call onResume, so becoming visible refreshes here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.refreshAllData()
        }
    }

    private fun configSheet() {
        BottomSheetBehavior.from(mBinding.bottomDrawer).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The icon changes only in the settled collapsed and expanded states; dragging and
            // settling leave it as it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.imgSwitch.setImageResource(R.drawable.icon_main_fl_btn_open)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.imgSwitch.setImageResource(R.drawable.icon_main_fl_btn_close)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        mBinding.btnSwitch.setOnSingleClickListener {
            val behavior =
                BottomSheetBehavior.from(mBinding.bottomDrawer)
            // Toggles between the two settled states; a click in any other state does nothing.
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        val view: View = mBinding.layoutM

        // Runs once, just before the first draw, when the view heights are measured.
        OneShotPreDrawListener.add(view) {
            val mHeight = view.height
            // The drawer fills the space under the circle layout. For example, a layoutM height of
            // 1600 minus a circle layout of 600 gives 1000.
            val drawerHeight = mHeight - mBinding.layoutCircle.height

            mBinding.bottomDrawer.layoutParams =
                mBinding.bottomDrawer.layoutParams!!.apply {
                    height = drawerHeight
                }

            val behavior = BottomSheetBehavior.from(mBinding.bottomDrawer)
            // When collapsed, 85% of imgM's height is kept below the visible part. With an imgM
            // height of 200, 1000 - 170 gives a peek of 830 px; toInt truncates fractions.
            behavior.peekHeight = (drawerHeight - mBinding.imgM.height * 0.85f).toInt()
        }
    }

    /**
     * Checks login, then handles ids "1", "2", "3", "5", "6" and "7". Any other id, "4" included,
     * does nothing after the login check.
     */
    fun doAction(id: String){
        if (!dataRepository!!.logined()) {
            AppConfig.startLoginActivity(requireContext(), canIgnore = false, toMain = true)
            return
        }
        when(id){
            "1"->{
                SearchActivityStarter.startActivity(this, null)
            }
            "2"->{
                // Only starts loading a reward video of type VIDEO.
                mRewardVideoAd.loadRewardVideoAd(RewardVideoTask.VIDEO)
            }
            "3"->{
                // Sign data is requested before the dialog is shown.
                mViewModel.loadSignData()
                FLSignDialog().show(childFragmentManager, "FLSignDialog")
            }
            "5"->{
                YQHYActivity.startActivity(requireContext())
            }
            "6"->{
                // Task 6 is reported as complete only when notifications are enabled. Otherwise
                // the user is sent to the app's notification settings and nothing is reported.
                if(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()){
                    dataRepository?.wealCompleteTask(WealTaskCompleteRequestBody(taskId = id.toInt()))
                }else{
                    IntentUtils.goToAppNotificationSettings(requireContext())
                }
            }
            "7"->{
                val context = mContext!!
                val uri = "market://details?id=" + context.packageName //获取应用市场的URI
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri) //设置数据
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Checking resolveActivity avoids ActivityNotFoundException when no store app
                // exists. The task is reported only after the store has been launched.
                if (intent.resolveActivity(context.packageManager) != null) { //首先判断有没有可用应用商店
                    startActivity(intent)
                    dataRepository?.wealCompleteTask(WealTaskCompleteRequestBody(taskId = id.toInt()))
                } else {
                    showToast("没有支持的应用商店可用！")
                }
            }
        }
    }

    inner class FLController: TypedEpoxyController<List<WealTaskInfosBean>>() {
        override fun buildModels(data: List<WealTaskInfosBean>?) {
            // Null data builds no task rows, but the trailing spacer is still added.
            data?.forEach {bean->
                 when(bean.taskId){
                     "1"->{
                         // Ids combine a type prefix with the taskId, so rows stay distinct across
                         // types. Two beans with the same taskId would produce the same id.
                         MainFlItemKSModel_().id("ks${bean.taskId}").task(bean).doAction {
                             doAction(bean.taskId!!)
                         }.addTo(this)
                     }
                     "2"->{
                         MainFLItemSPModel_().id("sp${bean.taskId}").task(bean).doAction {
                             doAction(bean.taskId!!)
                         }.addTo(this)
                     }
                     else->{
                         MainFlItemRWModel_().id("task${bean.taskId}").task(bean).doAction {
                             doAction(bean.taskId!!)
                         }.addTo(this)
                     }
                 }
            }
            // A 60 dp spacer converted with the system density; at density 3.0 it is 180 px.
            EmptyModel_().id("empty").height((60 * Resources.getSystem().displayMetrics.density).roundToInt()).addTo(this)
        }
    }
}
