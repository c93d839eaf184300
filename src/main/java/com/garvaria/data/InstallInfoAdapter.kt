/*
 * Handles OpenInstall install data. It marks the app as no longer a first install and logs the
 * data, then stores the id parsed from the JSON payload as the inviter id.
 */
package com.garvaria.data

import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.garvaria.AppConfig
import com.garvaria.data.bean.OpenInstallData
import com.garvaria.utils.L
import com.google.gson.Gson

import me.majiajie.abase.core.json.toJson

/**
 * 描述:记录openInstall获取安装数据
 */
class InstallInfoAdapter : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        // This is cleared before parsing, so it happens even for empty payloads.
        AppConfig.instance.isFirstInstall = false
        L.i("getInstall : ${appData.toJson()}")
        appData.data?.run {
            if (this.isNotBlank()) {
                Gson().fromJson(appData.data, OpenInstallData::class.java)?.id?.run {
                    // A blank id keeps any existing inviter id.
                    if (this.isNotBlank())
                        AppConfig.instance.inviterId = this
                }
            }
        }
    }
}
