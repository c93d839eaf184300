// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    /** This device has no OPPO push service, so there is no channel to register. */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
