/*
 * Builds the ad request with a null body, which Volley's JsonObjectRequest sends as a GET. The
 * query carries the slot size, versions, app credentials, user and session IDs, OS details, the
 * restriction flag and the area. A Cookie header carries recent delivery history as URL-encoded
 * JSON. The URL is rebuilt from the stored base URL on every getUrl call.
 */
package com.dorvatix.sdklib.ad;

import android.net.Uri;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorvatix.sdklib.App;
import com.dorvatix.sdklib.Constant;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.log.DeliveryCount;
import com.dorvatix.sdklib.log.DeliveryCountDAO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest extends JsonObjectRequest {

    private String url;
    private Boolean restricted;
    private final String size;
    private final String version;
    private final String uid;
    private final App app;
    /**
     * Defaults to APP; the constructor replaces it only with a name that is not blank.
     */
    private String areaName = "APP";

    public AdRequest(String size, String version, String url,
                     String uid, String areaName, Boolean restricted,
                     Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener) {

        super(url, null, listener, errorListener);
        this.url = url;
        this.size = size;
        this.version = version;
        this.uid = uid;
        this.restricted = restricted;
        // App credentials are captured once, at construction, from the agent.
        this.app = O8Agent.getInstance().getApp();

        if (areaName != null && areaName.trim().length() > 0) {
            this.areaName = areaName;
        }
    }

    @Override
    public String getUrl() {

        // Sent as rm=1 when restricted and rm=0 otherwise; restricted must be non-null because it
        // is unboxed here.
        Integer restrict = restricted ? 1 : 0;

        // appendQueryParameter encodes each value and keeps any parameters already on the base
        // URL, adding these after them.
        return Uri
                .parse(this.url)
                .buildUpon()
                .appendQueryParameter("cd_size", size)
                .appendQueryParameter("sv", "2.1.1")
                .appendQueryParameter("vv", version)
                .appendQueryParameter("ai", app.getAppId())
                .appendQueryParameter("ak", app.getAppKey())
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("sid", getSessionId())
                .appendQueryParameter("os", Constant.getOsName())
                .appendQueryParameter("osv", Build.VERSION.RELEASE)
                .appendQueryParameter("rm", restrict.toString())
                .appendQueryParameter("cd_area", areaName)
                .build()
                .toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            // If the history JSON cannot be built, the request still goes out, only without the
            // Cookie header.
            headers.put("Cookie", "vfc=" + this.buildHistoryCookie());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headers;
    }

    String getSessionId() {
        return O8Agent.getInstance().getSession().getId();
    }

    /**
     * Groups up to 100 delivery records by ID into arrays of timestamps, then URL-encodes the
     * result. For example, records (a,1), (b,2), (a,3) give
     * {"hist":{"a":[1,3],"b":[2]},"total":3}, where total counts records, not IDs.
     */
    String buildHistoryCookie() throws JSONException {
        JSONObject cookie = new JSONObject();
        JSONObject hist = new JSONObject();
        DeliveryCountDAO dao = new DeliveryCountDAO();
        List<DeliveryCount> dcList = dao.getDeliveryCounts(100);
        for (DeliveryCount dc : dcList) {
            if (hist.has(dc.getId())) {
                hist.getJSONArray(dc.getId()).put(dc.getTimestamp());
            } else {
                JSONArray array = new JSONArray();
                array.put(dc.getTimestamp());
                hist.put(dc.getId(), array);
            }
        }
        cookie.put("hist", hist);
        cookie.put("total", dcList.size());
        String rval = "";
        try {
            rval = URLEncoder.encode(cookie.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rval;
    }
}
