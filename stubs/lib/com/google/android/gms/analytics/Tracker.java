// Stand-in for the Google Analytics tracker: every hit is dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> params) {
    }

    public void set(String key, String value) {
    }

    public void setScreenName(String screenName) {
    }

    public void setSessionTimeout(long sessionTimeout) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }
}
