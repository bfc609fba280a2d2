// Stand-in for the Five ad SDK's lifecycle singleton: nothing to start; ads never fill.
package com.elvovia.ad;

import android.content.Context;

public class FiveAd {
    private static FiveAd instance;

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void initialize(Context context, FiveAdConfig config) {
        instance = new FiveAd();
    }

    public static FiveAd getInstance() {
        return instance;
    }

    public void setPaused(boolean paused) {
    }
}
