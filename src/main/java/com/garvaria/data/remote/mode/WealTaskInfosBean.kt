/*
 * Describes one remote task: its reward, completion flag, skip target, and optional reading and
 * video progress.
 */
package com.garvaria.data.remote.mode

data class WealTaskInfosBean(
    val currency: Int?,
    val currencyType: String,
    val isFinish: Boolean, //是否完成 是
    val readTaskInfo: List<ReadTaskInfoBean>?,
    val skipId: Int,
    val skipName: String,
    val skipUrl: String?,
    val taskIcon: String,
    val taskId: String,
    val taskIntro: String,
    val taskName: String,
    val videoFinishNum: Int?,
    val videoMaximum: Int?
) {
    /**
     * True only when currencyType is exactly "1"; any other string gives false.
     */
    val isGold: Boolean
        get() = "1" == currencyType
}
