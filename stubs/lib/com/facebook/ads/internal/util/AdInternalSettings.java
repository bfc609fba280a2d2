// Stand-in for Audience Network's internal settings.
package com.facebook.ads.internal.util;

public class AdInternalSettings {
    public static void setDebugBuild(boolean debugBuild) {
    }
}
