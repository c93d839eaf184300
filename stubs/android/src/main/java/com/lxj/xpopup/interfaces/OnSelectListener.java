// Stand-in for XPopup (com.lxj.xpopup), written for this project's build and tests.
package com.lxj.xpopup.interfaces;

/** Reports the row picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
