/*
 * Sends a tracking request at once when the network is up, and otherwise inserts it into a
 * BacklogDao store, the same store type that RequestBackLogSender drains.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;

import com.dorvatix.sdklib.O8Request;

public class TrackingRequestSender extends ConnectivitySender {
    private BacklogDao pendingStore = new BacklogDao();

    public TrackingRequestSender(Context context) {
        super(context);
    }

    void sendOrStore(O8Request request) {
        if (isNetworkConnected()) {
            send(request);
        } else {
            this.pendingStore.insert(request);
        }
    }
}
