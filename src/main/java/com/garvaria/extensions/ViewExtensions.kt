/*
 * View helpers for list dividers, click throttling, IME action handling, Fresco loading from a
 * local file and full-width staggered grid items. Each wraps a listener, decoration, request or
 * layout params and installs it on the receiver.
 */
package com.garvaria.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.garvaria.utils.KeyBoardUtils
import java.io.File

/**
 * 取出设好默认边界的图片，可直接用作 TextView 的 compound drawable
 */
fun Context.getDrawbaleWithDefaultBounds(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(this, id)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

fun RecyclerView.addVerticalItemDecoration(context: Context) {
    //添加divider
    this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

/**
 * With the default 500 ms, a tap 300 ms after an accepted one is ignored, and one at 600 ms goes
 * through.
 */
fun View.setOnSingleClickListener(interval: Int = 500, listener: (View) -> Unit) {
    setOnClickListener(SingleClickListener(interval, listener))
}

fun EditText.setActionClickListener(action: Int = EditorInfo.IME_ACTION_DONE, done: () -> Unit) {
    // Returning true consumes the event; other action IDs return false so default editor handling
    // still runs.
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == action) {
            if (action != EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.closeKeybord(this, context)
            }
            done.invoke()
            true
        } else {
            false
        }
    }
}

fun SimpleDraweeView.showLocalFile(file: File) {
    // You can include a target size for the image, which
    // ensures we don't spend unnecessary time decoding
    // at a larger size than necessary.
    val request = ImageRequestBuilder
            .newBuilderWithSource(Uri.fromFile(file))
            .setResizeOptions(ResizeOptions(Math.max(200, measuredWidth), Math.max(200, measuredHeight)))
            .build()
    val draweeController = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {})
            .build()
    controller = draweeController
}


fun View.staggeredGridChildToFull() {
    val params = layoutParams

    // Already in a staggered grid: only mark the item to span every column.
    if (params is StaggeredGridLayoutManager.LayoutParams) {
        params.isFullSpan = true
    }else{
        // Otherwise the existing params are replaced by match-parent width, wrap-content height
        // staggered params, then full span is set.
        setLayoutParams(StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        (getLayoutParams() as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true;
    }
}
