// Stand-in for the SmartBeat crash reporting SDK: reports nothing.
package com.smrtbeat;

import android.app.Application;

public class SmartBeat {
    public static void initAndStartSession(Application application, String apiKey) {
    }

    public static void enableAutoScreenCapture() {
    }
}
