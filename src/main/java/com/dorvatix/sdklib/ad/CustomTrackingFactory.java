/*
 * Builds a custom tracking from an object with required event and url strings. It picks
 * MacroMillCustomTracking for URLs that isMacroMillUrl accepts and NoParamCustomTracking for all
 * others.
 */
package com.dorvatix.sdklib.ad;

import org.json.JSONException;
import org.json.JSONObject;

class CustomTrackingFactory {
    CustomTracking create(JSONObject data) throws JSONException {
        String event = data.getString("event");
        String url = data.getString("url");

        return MacroMillCustomTracking.isMacroMillUrl(url) ?
                new MacroMillCustomTracking(event, url)
                :
                new NoParamCustomTracking(event, url);
    }
}
