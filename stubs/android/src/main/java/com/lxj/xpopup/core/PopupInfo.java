// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup.core;

import android.view.View;

/** The options an XPopup.Builder hands to the popup it shows. */
public class PopupInfo {
    public View atView;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int offsetX;
}
