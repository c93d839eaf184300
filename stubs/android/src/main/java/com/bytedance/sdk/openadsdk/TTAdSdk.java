// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
