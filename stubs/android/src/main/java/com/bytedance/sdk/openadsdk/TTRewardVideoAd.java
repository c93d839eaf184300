// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A placeholder reward video shown full screen over the activity, at most once. Played to the end
 * (SECONDS seconds) it reports onVideoComplete and a verified reward; "跳过" reports
 * onSkippedVideo and grants nothing; "关闭" (offered after either) closes it with onAdClose.
 */
public class TTRewardVideoAd {
    private static final int SECONDS = 5;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        final RewardAdInteractionListener l = listener;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            l.onVideoError();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        FrameLayout root = Placeholder.frame(activity, Placeholder.MATCH, Placeholder.MATCH);
        TextView label = Placeholder.text(root, "广告 " + SECONDS, Gravity.CENTER);
        TextView skip = Placeholder.text(root, "跳过", Placeholder.TOP_END);
        TextView close = Placeholder.text(root, "关闭", Placeholder.TOP_END);
        close.setVisibility(View.GONE);
        int[] secondsLeft = {SECONDS};
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (--secondsLeft[0] > 0) {
                    label.setText("广告 " + secondsLeft[0]);
                    root.postDelayed(this, 1000);
                    return;
                }
                label.setText("广告");
                skip.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                l.onVideoComplete();
                // The reward amount and name are fixed at 0 and an empty string here, whereas the
                // Pangle SDK reports the reward set up for the ad.
                l.onRewardVerify(true, 0, "", 0, "");
            }
        };
        skip.setOnClickListener(v -> {
            root.removeCallbacks(tick);
            skip.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            l.onSkippedVideo();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        root.setOnClickListener(v -> l.onAdVideoBarClick());
        dialog.setOnDismissListener(d -> {
            root.removeCallbacks(tick);
            l.onAdClose();
        });
        dialog.setContentView(root);
        dialog.show();
        l.onAdShow();
        root.postDelayed(tick, 1000);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
