// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A placeholder splash: once its view is on screen it reports onAdShow and counts down
 * SECONDS seconds, then reports onAdTimeOver; a tap on "跳过" ends it early with onAdSkip.
 */
public class TTSplashAd {
    private static final int SECONDS = 5;
    private final FrameLayout view;
    private final TextView skip;
    private AdInteractionListener listener;
    private int secondsLeft = SECONDS;
    private boolean shown;
    private boolean over;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--secondsLeft <= 0) {
                end(false);
            } else {
                skip.setText("跳过 " + secondsLeft);
                view.postDelayed(this, 1000);
            }
        }
    };

    TTSplashAd(Context context) {
        view = Placeholder.frame(context, Placeholder.MATCH, Placeholder.MATCH);
        Placeholder.text(view, "广告", Gravity.CENTER);
        skip = Placeholder.text(view, "跳过 " + SECONDS, Placeholder.TOP_END);
        skip.setOnClickListener(v -> end(true));
        view.setOnClickListener(v -> {
            if (listener != null && !over) listener.onAdClicked(v, 0);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                if (listener != null) listener.onAdShow(v, 0);
                v.postDelayed(tick, 1000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(tick);
            }
        });
    }

    private void end(boolean skipped) {
        if (over) return;
        over = true;
        view.removeCallbacks(tick);
        if (listener == null) return;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
