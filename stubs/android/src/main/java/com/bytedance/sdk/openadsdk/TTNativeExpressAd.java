// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A placeholder feed ad, sized from the slot's express view size (full width when 0). render()
 * fills in its content; its "×" opens the dislike menu given by setDislikeCallback.
 */
public class TTNativeExpressAd {
    private static final String[] DISLIKE_REASONS = {"不感兴趣"};
    private final FrameLayout view;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        view = Placeholder.frame(context,
                slot.expressWidthDp > 0 ? Placeholder.dp(context, slot.expressWidthDp) : Placeholder.MATCH,
                slot.expressHeightDp > 0 ? Placeholder.dp(context, slot.expressHeightDp) : FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        if (view.getChildCount() > 0) return;
        Placeholder.text(view, "广告", Gravity.CENTER).setMinHeight(Placeholder.dp(view.getContext(), 64));
        Placeholder.text(view, "×", Placeholder.TOP_END).setOnClickListener(v -> showDislike());
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view.removeAllViews();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    private void showDislike() {
        if (dislikeCallback == null || dislikeActivity == null) return;
        TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
        AlertDialog dialog = new AlertDialog.Builder(dislikeActivity)
                .setItems(DISLIKE_REASONS, (d, which) -> callback.onSelected(which, DISLIKE_REASONS[which]))
                .setOnCancelListener(d -> callback.onCancel())
                .create();
        dialog.setOnShowListener(d -> callback.onShow());
        dialog.show();
    }
}
