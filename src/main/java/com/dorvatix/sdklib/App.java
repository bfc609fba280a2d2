package com.dorvatix.sdklib;

/**
 * The host app's id and key, sent with every ad request and log.
 */
public class App {
    private final String appId;
    private final String appKey;

    public App(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
