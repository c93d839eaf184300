// Stand-in for the OpenInstall SDK (com.fm.openinstall), written for this project's build and tests: this device has no install data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    /** error is null when the install data was read. */
    void onInstallFinish(AppData appData, Error error);
}
