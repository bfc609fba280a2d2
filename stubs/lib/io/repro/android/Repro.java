// Stand-in for the Repro analytics SDK: records and tracks nothing.
package io.repro.android;

import android.app.Application;
import android.graphics.Rect;

import java.util.Map;

/**
 * Each method has an empty body and ignores its arguments, including the screen regions passed to
 * mask.
 */
public class Repro {
    public static void setup(Application application, String token) {
    }

    public static void startRecording() {
    }

    public static void setLogLevel(int level) {
    }

    public static void track(String name) {
    }

    public static void track(String name, Map<String, Object> properties) {
    }

    public static void setStringUserProfile(String key, String value) {
    }

    public static void mask(String key, Rect rect) {
    }

    public static void unmask(String key) {
    }

    public static void disableInAppMessageOnActive() {
    }
}
