// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup across the full width at the bottom of the window. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int popupGravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }
}
