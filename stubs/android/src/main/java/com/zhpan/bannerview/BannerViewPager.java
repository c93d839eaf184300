// Stand-in for BannerViewPager (com.zhpan.bannerview, 3.x API), written for this project's build and tests.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 of banner pages with a row of sliders over it. Configure with the setters, call
 * create(), then refreshData(list). Positions given to listeners and callbacks are data indexes
 * even while looping. Indicator gravity: 0 centre, 1 start, 2 end; every indicator style is drawn
 * as round-ended sliders, the checked one with the checked width.
 */
public class BannerViewPager<T> extends RelativeLayout {
    /**
     * Automatic play always waits this fixed 3000 ms between pages. BannerViewPager itself lets
     * callers change this gap through its setInterval setter.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 mPager;
    private final Indicator mIndicator;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private BaseBannerAdapter<T, ?> mAdapter;
    private OnPageClickListener mPageClickListener;
    private boolean mAutoPlay;
    private boolean mCanLoop = true;
    private int mScrollDuration;
    private int mGravity;
    private final int[] mMargins = new int[4];
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new Indicator(context);
        addView(mIndicator);
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) c.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicator.current = real(position);
                mIndicator.invalidate();
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) c.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : mCallbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T, ?> adapter) {
        mAdapter = (BaseBannerAdapter<T, ?>) adapter;
        return this;
    }

    public BaseBannerAdapter<T, ?> getAdapter() {
        return mAdapter;
    }

    /** Accepted for the callers; see the class comment for how sliders are drawn. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** Accepted for the callers; the checked slider moves without a slide animation. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mMargins[0] = left;
        mMargins[1] = top;
        mMargins[2] = right;
        mMargins[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        return this;
    }

    /** Duration in ms of the automatic page turn. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        mScrollDuration = duration;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    /** Applies the settings and attaches the adapter; pages appear with refreshData. */
    public void create() {
        mAdapter.mCanLoop = mCanLoop;
        mAdapter.mPageClickListener = mPageClickListener;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(mGravity == 1 ? ALIGN_PARENT_START : mGravity == 2 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        lp.setMargins(mMargins[0], mMargins[1], mMargins[2], mMargins[3]);
        mIndicator.setLayoutParams(lp);
        mPager.setAdapter(mAdapter);
        refreshData(new ArrayList<>(mAdapter.mList));
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) return;
        mAdapter.mList.clear();
        if (list != null) mAdapter.mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        int size = mAdapter.mList.size();
        int start = mAdapter.looping() ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % size : 0;
        mPager.setCurrentItem(start, false);
        mIndicator.count = size;
        mIndicator.current = 0;
        mIndicator.setVisibility(size > 1 ? VISIBLE : GONE);
        mIndicator.requestLayout();
        stopLoop();
        startLoop();
    }

    private int real(int position) {
        return mAdapter == null ? position : mAdapter.realPosition(position);
    }

    private void startLoop() {
        if (mAutoPlay && mAdapter != null && mAdapter.mList.size() > 1 && isAttachedToWindow()) {
            postDelayed(mLoop, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoop);
    }

    private void scrollToNext() {
        int next = mPager.getCurrentItem() + 1;
        if (next >= mAdapter.getItemCount()) {
            mPager.setCurrentItem(0, true);
        } else if (mScrollDuration <= 0 || mPager.getWidth() == 0 || !mPager.beginFakeDrag()) {
            mPager.setCurrentItem(next, true);
        } else {
            ValueAnimator animator = ValueAnimator.ofInt(0, mPager.getWidth());
            animator.setDuration(mScrollDuration);
            int[] last = {0};
            animator.addUpdateListener(a -> {
                int value = (int) a.getAnimatedValue();
                mPager.fakeDragBy(-(value - last[0]));
                last[0] = value;
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mPager.endFakeDrag();
                }
            });
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopLoop();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /** The row of sliders; the checked one is drawn with the checked width and colour. */
    private static class Indicator extends View {
        int count;
        int current;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalWidth;
        int checkedWidth;
        int gap;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Indicator(Context context) {
            super(context);
            normalWidth = checkedWidth = gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, Math.min(normalWidth, checkedWidth));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float height = getHeight();
            float left = 0;
            for (int i = 0; i < count; i++) {
                int width = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(left, 0, left + width, height);
                canvas.drawRoundRect(rect, height / 2, height / 2, paint);
                left += width + gap;
            }
        }
    }
}
