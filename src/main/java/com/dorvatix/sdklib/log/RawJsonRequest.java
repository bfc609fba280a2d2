/*
 * Volley request that sends an optional JSON body and hands the raw NetworkResponse to the
 * listener unchanged, with cache metadata taken from its headers.
 */
package com.dorvatix.sdklib.log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONObject;

class RawJsonRequest extends JsonRequest<NetworkResponse> {

    RawJsonRequest(
            int method,
            String url,
            JSONObject jsonRequest,
            Response.Listener<NetworkResponse> listener,
            Response.ErrorListener errorListener) {
        // A null JSON object sends no body, rather than the string "null".
        super(method,
                url,
                jsonRequest == null ? null : jsonRequest.toString(),
                listener,
                errorListener);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }
}
