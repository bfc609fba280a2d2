/*
 * Sends an ad request through the agent's shared Volley queue, with caching off and a fixed retry
 * policy.
 */
package com.dorvatix.sdklib.ad;

import com.android.volley.DefaultRetryPolicy;
import com.dorvatix.sdklib.O8Agent;

public class AdConnector {

    public void send(AdRequest adRequest) {
        adRequest.setShouldCache(false);
        adRequest.setRetryPolicy(new DefaultRetryPolicy(2500, 3, 1f));
        O8Agent.getInstance().getRequestQueue().add(adRequest);
    }
}
