// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project's build and tests: no QQ app or QQ service is reached.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Reports on the main thread: an error when there is no valid session, else an error too,
     * because no QQ profile can be read on this device (the stand-in makes none up).
     */
    public void getUserInfo(IUiListener listener) {
        UiError error = token == null || !token.isSessionValid()
                ? new UiError(-1, "no valid QQ session", null)
                : new UiError(-2, "no QQ profile service on this device", null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
