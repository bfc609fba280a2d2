/*
 * Turns each action event into a tracking request aimed at the tracking endpoint's URL and tagged
 * with the campaign. It then sends the request at once or queues it through its own
 * TrackingRequestSender.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;

import com.dorvatix.sdklib.ActionEventListener;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.ad.Tracking;

public class ActionEventLogger implements ActionEventListener {
    private final Campaign campaign;
    private final TrackingRequestSender requestSender;
    private final Tracking tracking;

    public ActionEventLogger(Context context, Tracking tracking, Campaign campaign) {
        this.campaign = campaign;
        this.tracking = tracking;
        this.requestSender = new TrackingRequestSender(context);
    }

    @Override
    public void onActionEvent(ActionEvent event) {
        // The endpoint URL is read again on each event rather than once at construction.
        ActionEventRequest request = new ActionEventRequest(this.tracking.getEndPoint().getUrl(), event, this.campaign);
        this.requestSender.sendOrStore(request);
    }
}
