// Stand-in for the OpenInstall SDK (com.fm.openinstall), written for this project's build and tests: this device has no install data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/** Passes on successfully read install data only. */
public abstract class AppInstallAdapter implements AppInstallListener {

    public abstract void onInstall(AppData appData);

    @Override
    public void onInstallFinish(AppData appData, Error error) {
        if (error == null && appData != null) onInstall(appData);
    }
}
