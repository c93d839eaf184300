// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Builds the plain views the placeholder ads show. */
class Placeholder {

    static TextView text(FrameLayout parent, String text, int gravity) {
        Context context = parent.getContext();
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF666666);
        int pad = dp(context, 12);
        tv.setPadding(pad, pad, pad, pad);
        parent.addView(tv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    static FrameLayout frame(Context context, int width, int height) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0xFFEEEEEE);
        frame.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return frame;
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static final int TOP_END = Gravity.TOP | Gravity.END;
    static final int MATCH = FrameLayout.LayoutParams.MATCH_PARENT;
}
