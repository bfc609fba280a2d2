// Stand-in for the Adjust SDK configuration.
package com.adjust.sdk;

import android.content.Context;

/**
 * Stores nothing, unlike Adjust's config.
 */
public class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}
