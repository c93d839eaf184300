/*
 * Toggles zoom on double tap. Above scale 1 the view's matrix is reset; otherwise zoomBy doubles
 * the scale around the tap point, and ZoomableDraweeView clamps the result and keeps it in bounds.
 */
package com.garvaria.view.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 双击放大到 2 倍，已放大时双击还原。
 */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomableDraweeView mView;

    public DoubleTapGestureListener(ZoomableDraweeView view) {
        mView = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mView.getScale() > 1f) {
            mView.reset();
        } else {
            mView.zoomBy(2f, e.getX(), e.getY());
        }
        return true;
    }
}
