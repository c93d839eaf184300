// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    /** This device has no Huawei push service, so there is no channel to register. */
    public static void register(Application application) {
    }
}
