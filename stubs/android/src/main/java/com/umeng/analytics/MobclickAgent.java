// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package com.umeng.analytics;

public class MobclickAgent {

    /** There is no analytics service, so no page is collected whatever the mode. */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
