/*
 * Coin, isSign and signDays are vars, while both task lists are non-null vals.
 */
package com.garvaria.data.remote.mode

data class WelfareInfoBean(
    var coin: Int,
    val dailyTaskVOS: List<DailyTaskVOSBean>,
    var isSign: Boolean,
    var signDays: Int,
    val signTaskVOS: List<SignTaskVOSBean>
)
