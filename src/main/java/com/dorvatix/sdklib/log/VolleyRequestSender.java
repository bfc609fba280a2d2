/*
 * Turns an O8Request into a RawJsonRequest and adds it to the O8Agent request queue, acting as its
 * own success and error listener; both outcomes are ignored.
 */
package com.dorvatix.sdklib.log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.O8Request;

class VolleyRequestSender implements Response.ErrorListener, Response.Listener {

    void enqueue(O8Request request) {
        RawJsonRequest jsonRequest = new RawJsonRequest(
                request.getMethod(),
                request.getUrl(),
                request.getBody(),
                this, this);

        jsonRequest.setShouldCache(false);
        // DefaultRetryPolicy(2500, 0, 1f) means a 2500 ms timeout and zero retries, so each
        // request is tried once.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(2500, 0, 1f));

        O8Agent.getInstance().getRequestQueue().add(jsonRequest);
    }

    public void handleResponse(NetworkResponse networkResponse) {
        // no-op
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // no-op
    }

    @Override
    public void onResponse(Object o) {
        // The raw listener receives the NetworkResponse that RawJsonRequest delivers, which is why
        // this cast holds.
        NetworkResponse networkResponse = (NetworkResponse) o;
        handleResponse(networkResponse);
    }
}
