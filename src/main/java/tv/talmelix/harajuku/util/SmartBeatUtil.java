/*
 * Starts a SmartBeat session with the app's configured key and turns on automatic screen capture.
 */
package tv.talmelix.harajuku.util;

import android.app.Application;
import androidx.annotation.NonNull;

import com.smrtbeat.SmartBeat;

import tv.talmelix.harajuku.R;

public class SmartBeatUtil {
    private SmartBeatUtil() {
    }

    public static void startSmartBeat(@NonNull Application app) {
        SmartBeat.initAndStartSession(app, app.getString(R.string.smartbeat_key));
        SmartBeat.enableAutoScreenCapture();
    }
}
