package com.garvaria.extensions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.ChangeBounds
import android.transition.Fade
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garvaria.BaseAPP
import com.garvaria.data.DataRepository

/**
 * 让activity支持转场
 */
fun Activity.enableWindowContentTransitions() {
    // Call before setContentView; requestFeature throws once window content has been added.
    val window = window

    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Request that window content changes are propagated as scene changes. This allows
    // Activities to perform exit Transitions and for the next Activity to perform its
    // enter Transition.
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

    // Shared element transitions.
    window.sharedElementEnterTransition = ChangeBounds()

    window.sharedElementExitTransition = ChangeBounds()

    // Simple fade transitions for entering and leaving the window.
    window.enterTransition = Fade()

    window.exitTransition = Fade()
}

fun Activity.getDataRepository(): DataRepository{
    // Throws ClassCastException if the application is not BaseAPP; the Fragment version returns
    // null instead.
    return (application as BaseAPP).dataRepository
}

val Activity.dataRepository: DataRepository
    @JvmName("dataRepositoryOf") get() = getDataRepository()

@JvmName("getDataRepositoryOf")
fun getDataRepository(activity: Activity): DataRepository = activity.getDataRepository()

@JvmName("showToolbarWithBackBtnOf")
fun showToolbarWithBackBtn(activity: AppCompatActivity, toolbar: Toolbar) = activity.showToolbarWithBackBtn(toolbar)

/**
 * 显示toolbar的返回按钮
 */
fun AppCompatActivity.showToolbarWithBackBtn(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}
