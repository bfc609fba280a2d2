/*
 * Wraps a FirebaseAnalytics instance. The logEvent variants, trackScreen, setUserId and
 * setUserProperty pass straight through to it, and Builder collects event parameters into a
 * Bundle. The constructor fills in the advertising ID asynchronously, so callers can see null
 * before that finishes.
 */
package tv.talmelix.harajuku.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.pref.AuthPreferences;

/**
 * Analytics front for the app: events, screens and user properties go to Firebase Analytics.
 */
public class Firebase {
    private final FirebaseAnalytics analytics;
    private final SharedPreferences prefs;
    private final OkHttpClient client;
    private final AuthPreferences authPreferences;
    /**
     * Written from the subscription callback and read by advertisingId(). It stays null if the
     * lookup fails.
     */
    private String advertisingId;

    public Firebase(Context context, SharedPreferences prefs, OkHttpClient client, AuthPreferences authPreferences) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.prefs = prefs;
        this.client = client;
        this.authPreferences = authPreferences;
        // Looked up once in the background; errors leave the ID null.
        AdUtil.observeAdvertisingId(context).subscribe(id -> advertisingId = id, e -> { });
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    public void logEvent(String name) {
        // A null bundle logs the event with no parameters.
        analytics.logEvent(name, null);
    }

    /**
     * Alias of logEvent(name); logEventWithParams below is likewise an alias of logEvent(name,
     * params).
     */
    public void logSimpleEvent(String name) {
        logEvent(name);
    }

    public void logEventWithParams(String name, Bundle params) {
        logEvent(name, params);
    }

    public void trackScreen(Activity activity, String screenName) {
        analytics.setCurrentScreen(activity, screenName, null);
    }

    public void setUserId(String id) {
        analytics.setUserId(id);
    }

    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }

    public String advertisingId() {
        return advertisingId;
    }

    /**
     * The device's first non-loopback IPv4 address, or null.
     */
    public String ipAddress() {
        try {
            // The first match wins, in the order the system lists interfaces and addresses. IPv6
            // and loopback addresses are passed over.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Reached when nothing matches or when enumeration throws. For example, Collections.list
        // fails if getNetworkInterfaces returns null.
        return null;
    }

    /**
     * Builds the parameter bundle of an event.
     */
    public static class Builder {
        private final Bundle bundle;

        public Builder() {
            this(new Bundle());
        }

        public Builder(Bundle bundle) {
            // Copying means puts made here leave the bundle passed in unchanged.
            this.bundle = new Bundle(bundle);
        }

        public Builder put(String key, Object value) {
            // Picks the Bundle setter from the runtime type. Integer, Long and Boolean keep their
            // type, and a Float is widened, so 1.5f is stored as the double 1.5. Anything else,
            // such as a Short 3, is stored as the string "3", and null as a null string.
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                bundle.putString(key, value == null ? null : value.toString());
            }
            return this;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putInt(String key, int value) {
            return put(key, value);
        }

        public Builder addParam(String key, Object value) {
            return put(key, value);
        }

        public Bundle build() {
            // Returns the builder's own bundle, so later puts on this builder still change it.
            return bundle;
        }
    }
}
