/*
 * Base for senders that can check connectivity and push requests through one VolleyRequestSender,
 * which is created on first use.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvatix.sdklib.O8Request;

abstract class ConnectivitySender {

    private ConnectivityManager connectivityManager;
    private VolleyRequestSender requestSender;

    ConnectivitySender(Context context) {
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create only one VolleyRequestSender.
     */
    synchronized void send(O8Request request) {
        if (requestSender == null) {
            requestSender = new VolleyRequestSender();
        }

        requestSender.enqueue(request);

    }

    Boolean isNetworkConnected () {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, and also when the network is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
