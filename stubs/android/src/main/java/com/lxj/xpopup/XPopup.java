// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    /** Collects the options, then hands them to the popup it returns (shown by its show()). */
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** The view an attached or part-shadow popup hangs below. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Accepted for the callers; the stand-in's popups cannot be dragged anyway. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadow) {
            info.hasShadowBg = hasShadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, title, data, listener);
            popup.popupInfo = info;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(context, data, iconIds, listener);
            popup.popupInfo = info;
            return popup;
        }
    }
}
