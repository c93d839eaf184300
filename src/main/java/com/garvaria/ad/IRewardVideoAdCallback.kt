/*
 * Callback with a single notification that a video has finished.
 */
package com.garvaria.ad

interface IRewardVideoAdCallback {
    fun videoFinish()
}
