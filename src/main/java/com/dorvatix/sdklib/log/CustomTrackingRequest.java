/*
 * GET request whose whole URL comes from a CustomTracking combined with the user id; it has no
 * body.
 */
package com.dorvatix.sdklib.log;

import com.android.volley.Request;
import com.dorvatix.sdklib.O8Request;
import com.dorvatix.sdklib.ad.CustomTracking;

import org.json.JSONObject;

class CustomTrackingRequest implements O8Request {

    private CustomTracking tracking;
    private String userId;

    CustomTrackingRequest(CustomTracking tracking, String userId) {
        this.tracking = tracking;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        // The URL is computed on each call from the tracking and the stored user id.
        return tracking.getUrl(userId);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public JSONObject getBody() {
        return null;
    }
}
