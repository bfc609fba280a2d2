// Stand-in for the Adjust attribution SDK: tracks nothing, reports no attribution.
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void setEnabled(boolean enabled) {
    }
}
