/*
 * Reports a click by requesting the event's own URL, with a retry count of 0 and a null body, so
 * the URL carries all the information.
 */
package com.dorvatix.sdklib.log;

import com.dorvatix.sdklib.O8Request;

import org.json.JSONObject;

public class ClickEventRequest implements O8Request {

    private final ClickEvent event;

    public ClickEventRequest(ClickEvent event) {
        this.event = event;
    }

    @Override
    public String getUrl() {
        return this.event.getUrl();
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public JSONObject getBody() {
        return null;
    }
}
