// Stand-in for the Umeng SDK (com.umeng.*, org.android.agoo.*), written for this project's build and tests: no analytics or push service is reached.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
