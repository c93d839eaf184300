/*
 * Drops clicks arriving within interval milliseconds of the last accepted click; lastTime updates
 * only when a click passes.
 */
package com.garvaria.extensions

import android.view.View

internal class SingleClickListener(val interval: Int, val listener: (View) -> Unit) : View.OnClickListener {
    var lastTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > interval) {
            lastTime = currentTime
            listener.invoke(v)
        }
    }
}
