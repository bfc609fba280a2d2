package com.dorvatix.sdklib.util;

/**
 * Clock of the SDK: now() and the timestamps are in seconds, currentTimeMillis() in milliseconds.
 */
public class TimeUtil {
    public static Long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static Long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Long currentTimestamp() {
        return now();
    }

    public static Long getTimestamp() {
        return now();
    }
}
