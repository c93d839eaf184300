// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written for this project's build and tests from its callers.
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when the selected tab changes. */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
