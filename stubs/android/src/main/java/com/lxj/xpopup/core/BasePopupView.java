// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A popup shown in a full-window translucent Dialog over the activity. The subclass's
 * getImplLayoutId() layout is inflated on the first show, then onCreate() and onShow() run;
 * onDestroy() runs when a destroy-on-dismiss popup is dismissed or when the activity is destroyed.
 */
public class BasePopupView extends FrameLayout {
    /** The dialog holding this popup while it is shown. */
    public Dialog dialog;
    public PopupInfo popupInfo = new PopupInfo();

    private View impl;
    private Runnable afterDismiss;
    private int shadowTop;
    private final Paint shadowPaint = new Paint();

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        shadowPaint.setColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (isShow()) dialog.dismiss();
                    destroy();
                }
            });
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDestroy() {
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed height of the content in pixels; 0 means the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits in the window. */
    protected int popupGravity() {
        return Gravity.CENTER;
    }

    /** The content view; by default the inflated getImplLayoutId() layout. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public BasePopupView show() {
        if (impl == null) {
            impl = createContent();
            FrameLayout.LayoutParams lp = impl.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) impl.getLayoutParams()
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = popupGravity();
            if ((lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
                lp.width = LayoutParams.MATCH_PARENT;
            }
            if (getPopupHeight() > 0) lp.height = getPopupHeight();
            impl.setClickable(true);
            addView(impl, lp);
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnDismissListener(d -> {
                Runnable r = afterDismiss;
                afterDismiss = null;
                if (popupInfo.isDestroyOnDismiss) destroy();
                if (r != null) r.run();
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses the popup and runs the given action once it is gone. */
    public void dismissWith(Runnable runnable) {
        if (isShow()) {
            afterDismiss = runnable;
            dialog.dismiss();
        } else if (runnable != null) {
            runnable.run();
        }
    }

    private void destroy() {
        if (impl == null) return;
        onDestroy();
        removeAllViews();
        impl = null;
        dialog = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (impl != null && max > 0 && impl.getMeasuredHeight() > max) {
            impl.measure(MeasureSpec.makeMeasureSpec(impl.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null || impl == null) return;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationOnScreen(a);
        getLocationOnScreen(me);
        shadowTop = a[1] + anchor.getHeight() - me[1];
        impl.offsetTopAndBottom(shadowTop - impl.getTop());
        if (impl.getWidth() < getWidth()) {
            int x = Math.max(0, Math.min(a[0] - me[0] + popupInfo.offsetX, getWidth() - impl.getWidth()));
            impl.offsetLeftAndRight(x - impl.getLeft());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (popupInfo.hasShadowBg) canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
    }
}
