// Stand-in for Facebook's SoLoader: native libraries can't be unpacked or loaded on the host JVM.
// init does nothing; loadLibrary tries the JVM's library path and reports false when it fails.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, int flags) {
    }

    public static boolean loadLibrary(String shortName) {
        try {
            System.loadLibrary(shortName);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
