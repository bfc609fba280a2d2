package com.dorvatix.sdklib;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * One outgoing SDK request: a URL, an HTTP method and an optional JSON body.
 */
public interface O8Request {
    String getUrl();

    default int getMethod() {
        return Request.Method.GET;
    }

    default int getRetryCount() {
        return 0;
    }

    JSONObject getBody();
}
