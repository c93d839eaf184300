/*
 * Contract for loading a reward video for a task, with optional extra data.
 */
package com.garvaria.ad

interface IRewardVideoAd {

    fun loadRewardVideoAd(task: RewardVideoTask, data: Any? = null)

}
