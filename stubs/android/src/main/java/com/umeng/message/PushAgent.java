// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

/**
 * Registration gives a device token made once and kept on this device (it fails when UMConfigure
 * has no app key and push secret); aliases are kept on this device per alias type. No message is
 * ever pushed. Answers come on the main thread.
 */
public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (!UMConfigure.isPushConfigured()) {
            main.post(() -> callback.onFailure("-1", "UMConfigure.init has no app key or push secret"));
            return;
        }
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    /** Launch statistics have no service to go to, so nothing is recorded. */
    public void onAppStart() {
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean registered = prefs.contains("device_token");
        if (registered) prefs.edit().putString("alias_" + type, alias).apply();
        main.post(() -> callback.onMessage(registered, registered ? "alias set" : "device not registered"));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean found = alias != null && alias.equals(prefs.getString("alias_" + type, null));
        if (found) prefs.edit().remove("alias_" + type).apply();
        main.post(() -> callback.onMessage(found, found ? "alias deleted" : "alias not set"));
    }
}
