/*
 * The shutdown flag is checked twice: once when a task is submitted, and again when the wrapped
 * executor runs it. A task that is already running when shutdown() is called is not interrupted.
 */
package com.garvaria.view.camera

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 包装一个 Executor：shutdown() 之后，新提交的和还没执行的任务都不再执行
 */
class ScopedExecutor(private val executor: Executor) : Executor {
    private val mShutdown = AtomicBoolean(false)

    override fun execute(command: Runnable) {
        if (mShutdown.get()) return
        executor.execute {
            if (!mShutdown.get()) command.run()
        }
    }

    fun shutdown() {
        mShutdown.set(true)
    }
}
