/*
 * Names the task a rewarded video is watched for, selecting the completion request.
 */
package com.garvaria.ad

enum class RewardVideoTask {

    VIDEO,
    // 签到观看视频
    SIGN_VIDEO,

    WEB,

    // 文档视频解析
    DOC;
}
