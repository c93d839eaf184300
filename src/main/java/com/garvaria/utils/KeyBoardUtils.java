/*
 * Shows, hides or queries the soft keyboard through the system InputMethodManager fetched from the
 * given context. The hiding methods need a view attached to a window, because its window token
 * tells the service which window's keyboard to close.
 */
package com.garvaria.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {
    /**
     *打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public static void openKeybord(View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, and the view normally needs
        // focus for the keyboard to appear.
        if (imm != null)
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public static void closeKeybord (View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public static void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        // peekDecorView returns null if the window has no decor yet, and in that case nothing is
        // hidden.
        if (view == null) {
            // 如果当前焦点为空，尝试获取根视图
            view = activity.getWindow().peekDecorView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isActive(Context context){
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // True when any view is currently active in the input method.
            return imm.isActive();
        }else {
            return false;
        }
    }
}
