/*
 * Starts the Adjust SDK in production mode with info-level logging and forwards each attribution
 * change that has a creative to Google Analytics; trackEvent then reports events by token once
 * initialize has run.
 */
package tv.talmelix.harajuku.util;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

public class AdjustUtil {
    public static void initialize(Application app) {
        AdjustConfig config = new AdjustConfig(app,
                "YOUR_ADJUST_APP_TOKEN",
                "production");
        config.setLogLevel(LogLevel.INFO);

        config.setOnAttributionChangedListener(attribution -> {
            // Attributions with no creative text are dropped, so only a non-blank creative becomes
            // the analytics event action.
            if (attribution != null && StringUtil.isNotBlank(attribution.creative)) {
                GAUtil.sendEvent("Adjust", attribution.creative, "");
            }
        });

        Adjust.onCreate(config);
        Adjust.setEnabled(true);
    }

    public static void trackEvent(String eventToken){
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
    }
}
