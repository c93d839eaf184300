/*
 * One task with its coin reward, finish count and flag, text and image URL.
 */
package com.garvaria.data.remote.mode

data class DailyTaskVOSBean(
    val finishNum: Int,
    val id: Int,
    val isFinish: Boolean,
    val taskCoin: Int,
    val taskExplain: String,
    val taskImgUrl: String,
    val taskName: String,
    val taskNumber: Int
)
