// Stand-in for the OpenInstall SDK (com.fm.openinstall), written for this project's build and tests: this device has no install data.
package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    /** Reports, on the main thread, install data with no channel and no parameters. */
    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData("", ""), null));
    }
}
