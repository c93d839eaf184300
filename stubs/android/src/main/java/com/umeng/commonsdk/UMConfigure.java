// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String pushSecret;

    /** Keeps the app key and push secret that push registration needs. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.pushSecret = pushSecret;
    }

    /** True once init has been given an app key and a push secret. */
    public static boolean isPushConfigured() {
        return appKey != null && !appKey.isEmpty() && pushSecret != null && !pushSecret.isEmpty();
    }

    /** The stand-in writes no log. */
    public static void setLogEnabled(boolean enabled) {
    }
}
