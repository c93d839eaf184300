/*
 * Shows a daily sign-in dialog with ten day cells in two rows of five. The cells are filled from
 * sign info that an activity-scoped FLViewModel publishes. Setup in onActivityCreated builds the
 * cells, then observes signData and redraws through refreshUI on each emission. When the data
 * repository's task-completion counter rises, the dialog reloads the sign data. The sign button
 * completes the first unfinished task, and the video button requests a reward video ad.
 */
package com.garvaria.activities.main

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.allen.library.helper.ShapeBuilder
import com.garvaria.BaseAPP
import com.garvaria.ad.ADHelper
import com.garvaria.ad.IRewardVideoAd
import com.garvaria.ad.RewardVideoTask
import com.garvaria.data.remote.mode.WealSignInfoBean
import com.garvaria.databinding.MainFlDialogQdBinding
import com.garvaria.extensions.dataRepository
import com.garvaria.extensions.setOnSingleClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FLSignDialog : DialogFragment() {

    /**
     * Inflated lazily on first access, so it needs an attached context; onCreateDialog hands its
     * root to the dialog.
     */
    private val mBinding: MainFlDialogQdBinding by lazy {
        MainFlDialogQdBinding.inflate(LayoutInflater.from(requireContext()), null, false)
    }

    private lateinit var mViewModel: FLViewModel

    private lateinit var mRewardVideoAd: IRewardVideoAd

    /**
     * Ten cells in day order: indices 0 to 4 belong to the first row and 5 to 9 to the second.
     */
    private val dayViews by lazy {
        listOf(
            SingleDayViewHolder.newInstance(mBinding.layoutDay1),
            SingleDayViewHolder.newInstance(mBinding.layoutDay1),
            SingleDayViewHolder.newInstance(mBinding.layoutDay1),
            SingleDayViewHolder.newInstance(mBinding.layoutDay1),
            SingleDayViewHolder.newInstance(mBinding.layoutDay1),
            SingleDayViewHolder.newInstance(mBinding.layoutDay2),
            SingleDayViewHolder.newInstance(mBinding.layoutDay2),
            SingleDayViewHolder.newInstance(mBinding.layoutDay2),
            SingleDayViewHolder.newInstance(mBinding.layoutDay2),
            SingleDayViewHolder.newInstance(mBinding.layoutDay2)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return MaterialAlertDialogBuilder(requireContext())
            .setView(mBinding.root)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mRewardVideoAd = ADHelper.bindRewardVideoAdFragment(requireActivity().supportFragmentManager)

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A tap outside does not dismiss the dialog, so the close button is the way to dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        val viewModelFactory = (requireActivity().application as BaseAPP).getViewModelFactory()
        // Scoped to the activity rather than this fragment, so the same FLViewModel instance is
        // shared with the activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FLViewModel::class.java]

        dayViews.subList(0, 5).forEach {
            mBinding.layoutDay1.addView(it.binding.root)
        }
        // The second row is laid out in reverse order
        dayViews.subList(5, 10).forEach {
            // Inserting each view at position 0 reverses the row, so day 6 ends up rightmost and
            // day 10 leftmost.
            mBinding.layoutDay2.addView(it.binding.root, 0)
        }

        dayViews.forEachIndexed { index, viewHolder ->
            val numberDay = index + 1
            // index % 9 == 0 holds only for 0 and 9: the first day, and the tenth day, which sits
            // leftmost in the reversed row. _isSecond marks indices 5 to 9.
            viewHolder.init(
                _isLeft = (index % 9 == 0),
                _isSecond = index > 4

            )
            viewHolder.binding.tvDay.text = "${numberDay}天"
        }

        mBinding.btnClose.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }

        mViewModel.signData.observe(this) { signInfo ->
            refreshUI(signInfo)
        }

        // Snapshot the current count first, because observing LiveData redelivers its current
        // value and that first delivery would otherwise reload. For example, starting at 3, a
        // change to 4 reloads, and a repeated 4 does not.
        tmpCompleteTaskNumber = dataRepository?.flTaskComplete?.value ?: 0
        dataRepository?.flTaskComplete?.observe(this) { completeNumber ->
            if (tmpCompleteTaskNumber < completeNumber) {
                tmpCompleteTaskNumber = completeNumber
                mViewModel.loadSignData()
            }
        }
    }

    private var tmpCompleteTaskNumber = 0

    private fun refreshUI(signInfo: WealSignInfoBean?) {
        // Null sign info leaves the dialog unchanged.
        if (signInfo == null) return

        mBinding.tvMessage.text =
            "已连续签到${signInfo.continuousSignInDay}天，累计获得${signInfo.totalCoin}学币"
        mBinding.tvTitle.text = if (signInfo.signStatus) "今日已签到" else "每日签到"
        mBinding.btnSign.isVisible = !signInfo.signStatus
        // The video button shows only after today's sign-in and only while videoStatus is false.
        mBinding.btnSignVideo.isVisible = signInfo.signStatus && !signInfo.videoStatus

        // signTaskInfos must hold at least ten entries, one per cell, or the indexing throws.
        dayViews.forEachIndexed { index, viewHolder ->
            viewHolder.bindData(
                signInfo.signStatus,
                signInfo.signTaskInfos[index],
                signInfo.continuousSignInDay
            )
        }
        // A streak above five days picks the first colour for the end shape; a streak of exactly 5
        // keeps the second.
        val endColor = if (signInfo.continuousSignInDay > 5) {
            0xfff16c32
        } else {
            0xfff5d7d7
        }
        // Radii are 8 dp, scaled by the system density; toInt keeps the ARGB bits of the Long
        // literal.
        ShapeBuilder().setShapeType(GradientDrawable.RECTANGLE)
            .setShapeCornersBottomRightRadius(Resources.getSystem().displayMetrics.density * 8f)
            .setShapeCornersTopRightRadius(Resources.getSystem().displayMetrics.density * 8f)
            .setShapeSolidColor(endColor.toInt())
            .into(mBinding.shapeEnd)

        // Listeners are replaced on each refresh so they act on the latest signInfo; if every task
        // is finished, a click does nothing.
        mBinding.btnSign.setOnSingleClickListener {
            signInfo.signTaskInfos.firstOrNull { !it.isFinish }?.ruleId?.let { ruleId ->
                mViewModel.compleSignTask(ruleId)
            }
        }

        mBinding.btnSignVideo.setOnSingleClickListener {
            // Uses the ad bound in onActivityCreated, which always runs before refreshUI sets this
            // listener.
            mRewardVideoAd.loadRewardVideoAd(RewardVideoTask.SIGN_VIDEO)
        }

    }
}
