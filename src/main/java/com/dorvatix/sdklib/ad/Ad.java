/*
 * Holds the campaign, tracking and header parsed from one ad response, and fixes an absolute
 * expiry time from the campaign's valid period. Subclasses decide display, release and completion.
 */
package com.dorvatix.sdklib.ad;

import com.dorvatix.sdklib.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Ad {

    private Campaign campaign;
    private Tracking tracking;
    private Header header;
    /**
     * Absolute deadline in ms, set once as now plus the campaign's valid period; e.g. a 30-second
     * period parsed at time 1000 gives 31000.
     */
    private Long expireTime;

    /**
     * campaign and trackings are required objects, and a missing one throws JSONException.
     */
    public Ad(JSONObject data) throws JSONException {
        campaign = new Campaign(data.getJSONObject("campaign"));
        tracking = new Tracking(data.getJSONObject("trackings"));
        // head is optional; when it is absent, optJSONObject yields null and Header keeps its
        // default prefetch count.
        header = new Header(data.optJSONObject("head"));
        expireTime = TimeUtil.currentTimeMillis() +
                campaign.getValidPeriod();
    }

    public Campaign getCampaign() { return campaign; }

    public Tracking getTracking() { return tracking; }

    public Header getHeader() { return header; }

    public abstract Boolean canDisplay();

    public abstract void release();

    public Boolean isExpired() {
        return TimeUtil.currentTimeMillis() >= expireTime;
    }

    public abstract Boolean isFinished();

    public Long getRemainingTime() {
        // Clamped at zero, so an expired ad gives a delay of 0 rather than a negative value.
        return Math.max(0L, expireTime - TimeUtil.currentTimeMillis());
    }
}
