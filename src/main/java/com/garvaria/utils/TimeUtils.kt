/*
 * Formats a count of seconds as Chinese duration text at one of three scales.
 */
package com.garvaria.utils

object TimeUtils {
    fun getLXTimeString(second:Int):String {
        // For example, 3725 gives 1小时2分钟, while exactly 3600 gives 60分0秒.
        return if (second > 3600) {
            String.format("%d小时%d分钟", second / 3600, second % 3600 / 60)
        }else if(second >60){
            String.format("%d分%d秒", second / 60, second % 60)
        }else {
            "${second}秒"
        }
    }
}
