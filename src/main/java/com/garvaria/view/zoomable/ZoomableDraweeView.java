/*
 * Keeps one Matrix that every gesture edits and that onDraw applies to the canvas before the
 * Drawee content is drawn. Pinch steps and double-tap zooms go through zoomBy, while one-finger
 * drags edit the matrix directly. Both paths end in keepInBounds, so the scaled image keeps
 * covering the view. The tap detector is rebuilt whenever the listener changes, and the long-press
 * setting is copied onto each new detector.
 */
package com.garvaria.view.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可缩放的图片：双指缩放，放大后单指拖动；点击交给 tapListener（双击见 DoubleTapGestureListener）。
 * 未放大时不拦截触摸，外层 ViewPager 可以翻页。
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mTransform = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private GestureDetector mTapDetector;
    private GestureDetector.SimpleOnGestureListener mTapListener;
    private boolean mIsLongpressEnabled = true;
    private float mLastX, mLastY;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Installing a no-op listener here means mTapDetector is already set when touch events or
        // setIsLongpressEnabled first reach it.
        setTapListener(new GestureDetector.SimpleOnGestureListener());
    }

    public boolean getIsLongpressEnabled() {
        return mIsLongpressEnabled;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        mIsLongpressEnabled = enabled;
        mTapDetector.setIsLongpressEnabled(enabled);
    }

    public GestureDetector.SimpleOnGestureListener getTapListener() {
        return mTapListener;
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        mTapListener = listener;
        mTapDetector = new GestureDetector(getContext(), listener);
        mTapDetector.setIsLongpressEnabled(mIsLongpressEnabled);
    }

    public float getScale() {
        // Only MSCALE_X is read. Every edit in this class scales both axes by the same factor or
        // translates, so the X scale equals the Y scale.
        float[] values = new float[9];
        mTransform.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** 以 (x, y) 为中心缩放，总倍数限制在 1 到 MAX_SCALE 之间 */
    public void zoomBy(float factor, float x, float y) {
        float scale = getScale();
        // At scale 3, a pinch factor of 2 targets min(4, 6) = 4, so the matrix is post-scaled by
        // 4/3. At scale 1, a factor of 0.5 targets max(1, 0.5) = 1, a ratio of 1 that leaves the
        // size unchanged.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        mTransform.postScale(target / scale, target / scale, x, y);
        keepInBounds();
    }

    public void reset() {
        mTransform.reset();
        invalidate();
    }

    private void keepInBounds() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        mTransform.mapRect(rect);
        // Take a 100-wide view zoomed to 200. If the mapped left edge is 10, dx = -10 pulls the
        // image back to the left edge. If left is -110 and right is 90, dx = max(0, 100 - 90) = 10
        // pushes it right. Otherwise there is no shift.
        float dx = rect.left > 0 ? -rect.left : Math.max(0, getWidth() - rect.right);
        float dy = rect.top > 0 ? -rect.top : Math.max(0, getHeight() - rect.bottom);
        mTransform.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the drag check, so pinches and taps are tracked
        // even when the same event also pans.
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        // Panning needs exactly one pointer and a zoom above 1. The delta is measured from the
        // previous event's position, which the lines below record on every event, including DOWN,
        // so a drag starts from where the finger landed.
        if (event.getPointerCount() == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE && getScale() > 1f) {
            mTransform.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            keepInBounds();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        // This is decided again on every event. Once a pinch or double tap brings the scale back
        // to 1, the parent may intercept the rest of the gesture.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to the count limits the matrix concat to the Drawee's own drawing.
        int count = canvas.save();
        canvas.concat(mTransform);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
