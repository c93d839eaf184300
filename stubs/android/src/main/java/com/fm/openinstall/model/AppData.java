// Stand-in for the OpenInstall SDK (com.fm.openinstall), written for this project's build and tests: this device has no install data.
package com.fm.openinstall.model;

/** The channel code and the parameters carried by the install link. */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
