// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar), written for this project's build and tests.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar. Touching or sliding over it reports the index item under the finger each
 * time it changes; the items near the finger bulge out to the left while touched.
 */
public class WaveSideBar extends View {
    /**
     * The stub starts with no index items and draws nothing until setIndexItems is called, whereas
     * the library's WaveSideBar begins with the letters A to Z and "#".
     */
    private String[] mItems = new String[0];
    private OnSelectIndexItemListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private final float mWaveRadius;
    private int mSelected = -1;
    private float mTouchY;

    /**
     * Only the standard View attributes reach super; WaveSideBar's own XML attributes, such as
     * text colour, position and max offset, are not read, so size and colours stay fixed here.
     */
    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        mPaint.setTextSize(12 * sp);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = 16 * sp;
        mWaveRadius = 3 * mItemHeight;
    }

    public void setIndexItems(String... items) {
        mItems = items;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    private float top() {
        return (getHeight() - mItems.length * mItemHeight) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = top();
        for (int i = 0; i < mItems.length; i++) {
            float cy = top + (i + 0.5f) * mItemHeight;
            float shift = mSelected < 0 ? 0 : Math.max(0, mWaveRadius - Math.abs(cy - mTouchY)) / mWaveRadius * mItemHeight * 2;
            mPaint.setColor(i == mSelected ? 0xFF2196F3 : 0xFF969696);
            canvas.drawText(mItems[i], getWidth() / 2f - shift, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.length == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mTouchY = event.getY();
                int index = Math.max(0, Math.min(mItems.length - 1, (int) ((mTouchY - top()) / mItemHeight)));
                if (index != mSelected) {
                    mSelected = index;
                    if (mListener != null) mListener.onSelectIndexItem(mItems[index]);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
