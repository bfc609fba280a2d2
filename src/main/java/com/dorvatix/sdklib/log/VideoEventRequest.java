/*
 * GET request that reports one video event to a tracking endpoint. The base URL is kept, each
 * event value and the user id become query parameters, and no body is sent.
 */
package com.dorvatix.sdklib.log;

import android.net.Uri;

import com.android.volley.Request;
import com.dorvatix.sdklib.O8Request;

import org.json.JSONObject;

class VideoEventRequest implements O8Request {

    private final String url;
    private final VideoEvent event;
    private final String userId;

    VideoEventRequest(String url, VideoEvent event, String userId) {
        this.url = url;
        this.event = event;
        this.userId = userId;
    }

    @Override
    public String getUrl() {
        // Uri.Builder encodes each value, so URLs and text containing spaces or ampersands do not
        // break the query. Parameters already in the base URL are kept, and the new ones follow
        // them.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("video_id", event.getEventType().toString());
        builder.appendQueryParameter("event", event.getSessionId());
        builder.appendQueryParameter("currenttime", event.getTimeOffset());
        builder.appendQueryParameter("id", event.getDuration().toString());
        builder.appendQueryParameter("media", event.getCampaignName());
        builder.appendQueryParameter("area", event.getCampaignLink());
        builder.appendQueryParameter("tracker_id", event.getSourceUrl());
        // Numeric and timestamp values become text through toString(), so those getters must
        // return a value when the URL is built.
        builder.appendQueryParameter("timestamp", event.getTimestamp().toString());
        builder.appendQueryParameter("inview_width", event.getViewWidth().toString());
        builder.appendQueryParameter("inview_height", event.getViewHeight().toString());
        builder.appendQueryParameter("video_width", event.getViewLeft().toString());
        builder.appendQueryParameter("video_height", event.getViewTop().toString());
        builder.appendQueryParameter("window_width", event.getScreenWidth().toString());
        builder.appendQueryParameter("window_height", event.getScreenHeight().toString());
        builder.appendQueryParameter("scrolltop", event.getViewOrientation().toString());
        // This is the user id resolved when the request was created.
        builder.appendQueryParameter("user_id", userId);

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
