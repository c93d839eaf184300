/*
 * Returns the reward-video fragment registered under a fixed tag, or adds a new view-less
 * RewardVideoAdFragment under that tag, so repeat calls reuse it.
 */
package com.garvaria.ad

import androidx.fragment.app.FragmentManager

object ADHelper {

    fun bindRewardVideoAdFragment(supportFragmentManager: FragmentManager): IRewardVideoAd {

        val tag = "TAG_REWARD_VIDEO_AD"

        return supportFragmentManager.findFragmentByTag(tag) as IRewardVideoAd?
            ?: RewardVideoAdFragment().also {
                supportFragmentManager.beginTransaction()
                    .add(it, tag)
                    .commitAllowingStateLoss()
            }
    }

}
