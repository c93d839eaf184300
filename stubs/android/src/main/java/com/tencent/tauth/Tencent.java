// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project's build and tests: no QQ app or QQ service is reached.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.share.QQShare;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

/**
 * Sign-in answers as the QQ app would once the user agrees: an access token and expiry made
 * here, and an openid kept on this device for the app id. A share with a title and target URL
 * reports completion. Answers come on the main thread.
 */
public class Tencent {
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;
    private final Context context;
    private final String appId;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context.getApplicationContext());
    }

    /** Sign-in answers straight to its listener, never through an activity result, so this finds nothing to handle. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder accessToken = new StringBuilder();
        for (byte b : bytes) accessToken.append(String.format(Locale.ROOT, "%02X", b));
        String openId = openId();
        token.setAccessToken(accessToken.toString(), String.valueOf(EXPIRES_IN_SECONDS));
        token.setOpenId(openId);
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken.toString());
            response.put("expires_in", EXPIRES_IN_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    /** The user's openid for this app id, made once and kept on this device. */
    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences("qq_open_sdk_stand_in", Context.MODE_PRIVATE);
        String openId = prefs.getString(appId, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString(appId, openId).apply();
        }
        return openId;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TITLE))
                || TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TARGET_URL))) {
            main.post(() -> listener.onError(new UiError(-6, "a share needs a title and a target url", null)));
        } else {
            main.post(() -> listener.onComplete(new JSONObject()));
        }
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }
}
