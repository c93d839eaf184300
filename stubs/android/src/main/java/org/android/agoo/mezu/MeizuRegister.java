// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    /** This device has no Meizu push service, so there is no channel to register. */
    public static void register(Context context, String appId, String appKey) {
    }
}
