package com.dorvatix.sdklib.ad;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tracking server the ad's events are sent to; url is required.
 */
public class EndPoint {
    private final String url;

    EndPoint(JSONObject data) throws JSONException {
        url = data.getString("url");
    }

    public String getUrl() {
        return url;
    }
}
