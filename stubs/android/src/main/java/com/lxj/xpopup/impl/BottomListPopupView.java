// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A bottom sheet listing the given texts under an optional title; a tap reports the row and closes. */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        return buildList(this, title, data, null, listener);
    }

    static LinearLayout buildList(BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                                  OnSelectListener listener) {
        Context context = popup.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(0xFF999999);
            list.addView(tv);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView tv = new TextView(context);
            tv.setText(data[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(0xDE000000);
            tv.setGravity(iconIds == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            tv.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                tv.setCompoundDrawablePadding(pad / 2);
            }
            // Every tap dismisses the popup; the stub has no counterpart of XPopup's autoDismiss
            // option, which can keep the list open after a pick.
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                popup.dismiss();
            });
            list.addView(tv);
        }
        return list;
    }
}
