/*
 * Describes a GET request that reports an ad action. The base URL gets query parameters for the
 * event's category and action and for the campaign's flight ad id, media and area, and no body is
 * sent.
 */
package com.dorvatix.sdklib.log;

import android.net.Uri;

import com.android.volley.Request;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.O8Request;
import com.dorvatix.sdklib.ad.Campaign;

import org.json.JSONObject;

class ActionEventRequest implements O8Request {

    private final String url;
    private final ActionEvent event;
    private final Campaign campaign;

    ActionEventRequest(String url, ActionEvent event, Campaign campaign) {
        this.url = url;
        this.event = event;
        this.campaign = campaign;
    }

    @Override
    public String getUrl() {
        // The URL is rebuilt on every call and reads the app key from the O8Agent singleton at
        // that moment, so a caller that needs one fixed URL must keep the returned string.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("category", event.getCategory());
        builder.appendQueryParameter("action", event.getAction());
        builder.appendQueryParameter("flight_ad_id", campaign.getFlightAdId().toString());
        builder.appendQueryParameter("media", campaign.getMedia());
        builder.appendQueryParameter("area", campaign.getArea());
        builder.appendQueryParameter("s_app_key", O8Agent.getInstance().getApp().getAppKey());
        return builder.build().toString();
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
