package me.majiajie.abase.core

import android.content.Context

/**
 * 判断当前进程是否为主进程
 */
val Context.isMainProcess: Boolean get() = ProcessUtils.isMainProcess(this)
