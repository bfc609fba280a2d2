package com.dorvatix.sdklib;

/**
 * Fixed values of the SDK. The ad and log servers can't be reached here, so the URLs point at
 * this machine.
 */
public class Constant {
    public static String getOsName() {
        return "android";
    }

    public static String getAdRequestUrl() {
        return "http://127.0.0.1/sdk/ad";
    }

    public static String getLogUrl() {
        return "http://127.0.0.1/sdk/log";
    }
}
