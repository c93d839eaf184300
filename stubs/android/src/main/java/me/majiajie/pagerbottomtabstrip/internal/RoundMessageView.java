// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written for this project's build and tests from its callers.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A red badge: the unread count (99+ above 99), or a dot when there are messages but no count. */
public class RoundMessageView extends FrameLayout {
    private final TextView badge;
    private int number;
    private boolean hasMessage;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF44336);
        bg.setCornerRadius(dp(9));
        badge.setBackground(bg);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refresh();
    }

    public void setMessageNumber(int number) {
        this.number = number;
        refresh();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    private void refresh() {
        LayoutParams lp = (LayoutParams) badge.getLayoutParams();
        if (number > 0) {
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setMinWidth(dp(18));
            badge.setPadding(dp(4), 0, dp(4), 0);
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.height = dp(18);
        } else {
            badge.setText("");
            badge.setMinWidth(0);
            badge.setPadding(0, 0, 0, 0);
            lp.width = dp(8);
            lp.height = dp(8);
        }
        badge.setLayoutParams(lp);
        setVisibility(number > 0 || hasMessage ? View.VISIBLE : View.INVISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
