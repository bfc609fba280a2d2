/*
 * Wraps each click event in a ClickEventRequest and passes it to a TrackingRequestSender shared
 * with the caller. That sender sends the request at once when online and queues it otherwise.
 */
package com.dorvatix.sdklib.log;

import com.dorvatix.sdklib.ClickEventListener;

public class ClickEventLogger implements ClickEventListener {
    private TrackingRequestSender requestSender;

    public ClickEventLogger(TrackingRequestSender requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        ClickEventRequest request = new ClickEventRequest(event);
        this.requestSender.sendOrStore(request);
    }
}
