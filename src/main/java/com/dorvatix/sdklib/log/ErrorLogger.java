/*
 * Reports errors and warnings to the tracking backend, adding the campaign when one was given.
 * Each logError call waits asynchronously for the user id, then builds the payload and sends it at
 * once or queues it while offline.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;

import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.user.UserIdAsyncConsumer;

public class ErrorLogger {
    /**
     * Severity values for logError callers to pass in.
     */
    public static Integer SEVERITY_ERROR = Integer.valueOf(200);
    public static Integer SEVERITY_WARNING = Integer.valueOf(100);
    private Campaign campaign;
    private TrackingRequestSender requestSender;

    public ErrorLogger(Context context) {
        this(context, null);
    }

    public ErrorLogger(Context context, Campaign campaign) {
        this.requestSender = new TrackingRequestSender(context);
        this.campaign = campaign;
    }

    public void logError(final String errorName, final Integer severity, final String message) {
        logError(errorName, severity, message, null);
    }

    public void logError(final String errorName, final Integer severity, final String message, final String info) {
        // The request is built and sent inside onUserId, so it goes out only once that callback
        // runs; the app id is also read at that moment.
        new UserIdAsyncConsumer(O8Agent.getInstance().getUserIdProvider()) {
            @Override
            protected void onUserId(String userId) {
                ErrorLogRequest.LogPayloadBuilder payloadBuilder = new ErrorLogRequest.LogPayloadBuilder(userId, O8Agent.getInstance().getAppId(), errorName, severity, message);
                // The campaign and the info are optional and are added only when non-null.
                if (ErrorLogger.this.campaign != null) {
                    payloadBuilder.withCampaign(ErrorLogger.this.campaign);
                }
                if (info != null) {
                    payloadBuilder.withInfo(info);
                }
                ErrorLogger.this.requestSender.sendOrStore(payloadBuilder.build());
            }
        }.start();
    }
}
