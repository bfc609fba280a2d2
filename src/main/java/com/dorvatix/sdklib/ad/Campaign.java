/*
 * Parses a campaign object into its IDs, media, area and validity, plus three lists of frequency
 * caps: one each for campaign, flight and flight ad. Each ID gets its own delivery-count object,
 * and isCapped passes that object's getId, together with the matching caps, to FrequencyCapUtil.
 * The campaign counts as capped when any of the three levels has reached a cap at the current
 * time.
 */
package com.dorvatix.sdklib.ad;

import com.dorvatix.sdklib.log.CampaignDeliveryCount;
import com.dorvatix.sdklib.log.FlightAdDeliveryCount;
import com.dorvatix.sdklib.log.FlightDeliveryCount;
import com.dorvatix.sdklib.util.TimeUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Campaign {

    private int campaignId;
    private int flightId;
    private int flightAdId;
    private String media;
    private String area;
    private int validPeriod;
    private int advertiserId;
    private ArrayList<FrequencyCap> campaignFrequencyCaps;
    private ArrayList<FrequencyCap> flightFrequencyCaps;
    private ArrayList<FrequencyCap> flightAdFrequencyCaps;
    private CampaignDeliveryCount campaignDeliveryCount;
    private FlightDeliveryCount flightDeliveryCount;
    private FlightAdDeliveryCount flightAdDeliveryCount;

    public Campaign(JSONObject data) throws JSONException {
        campaignId = data.getInt("cid");
        flightId = data.getInt("fid");
        flightAdId = data.getInt("faid");
        campaignDeliveryCount = new CampaignDeliveryCount(campaignId);
        flightDeliveryCount = new FlightDeliveryCount(flightId);
        flightAdDeliveryCount = new FlightAdDeliveryCount(flightAdId);
        media = data.getString("media");
        area = data.getString("area");
        // Stored in seconds; getValidPeriod converts it to milliseconds.
        validPeriod = data.getInt("valid_period");
        advertiserId = data.getInt("advid");
        // frequency_cap and all three of its arrays are required, and a missing one throws
        // JSONException. A malformed entry inside an array is skipped by parseCaps instead.
        JSONObject capsObject = data.getJSONObject("frequency_cap");
        campaignFrequencyCaps = FrequencyCapUtil.parseCaps(capsObject.getJSONArray("campaign"));
        flightFrequencyCaps = FrequencyCapUtil.parseCaps(capsObject.getJSONArray("flight"));
        flightAdFrequencyCaps = FrequencyCapUtil.parseCaps(capsObject.getJSONArray("flight_ad"));
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public CampaignDeliveryCount getCampaignDeliveryCount() {
        return campaignDeliveryCount;
    }

    public Integer getFlightId() {
        return flightId;
    }

    public FlightDeliveryCount getFlightDeliveryCount() {
        return flightDeliveryCount;
    }

    public Integer getFlightAdId() {
        return flightAdId;
    }

    public FlightAdDeliveryCount getFlightAdDeliveryCount() {
        return flightAdDeliveryCount;
    }

    public String getMedia() {
        return media;
    }

    public String getArea() {
        return area;
    }
    /**
     * Multiplies in int, so e.g. 90 becomes 90000 ms; Ad adds this to the current time to get its
     * expiry.
     */
    public Integer getValidPeriod() {
        // millis
        return validPeriod * 1000;
    }

    public Integer getAdvertiserId() {
        return advertiserId;
    }

    public ArrayList<FrequencyCap> getCampaignFrequencyCaps() {
        return campaignFrequencyCaps;
    }

    public ArrayList<FrequencyCap> getFlightFrequencyCaps() {
        return flightFrequencyCaps;
    }

    public ArrayList<FrequencyCap> getFlightAdFrequencyCaps() {
        return flightAdFrequencyCaps;
    }

    public Boolean isCapped() {

        // One timestamp is shared by all three checks, so they all judge the same instant.
        Long now = TimeUtil.now();
        Boolean campignCapped = FrequencyCapUtil.isCapReached(
                getCampaignDeliveryCount().getId(), campaignFrequencyCaps, now);

        Boolean flightCapped =  FrequencyCapUtil.isCapReached(
                getFlightDeliveryCount().getId(), flightFrequencyCaps, now);

        Boolean flightAdCapped =  FrequencyCapUtil.isCapReached(
                getFlightAdDeliveryCount().getId(), flightAdFrequencyCaps, now);

        // Each level is queried against the delivery store even if an earlier level is already
        // capped.
        return campignCapped || flightCapped || flightAdCapped;
    }

    public Boolean hasFrequencyCaps() {
        // True when any level has at least one cap; e.g. 0 + 1 + 0 caps gives true.
        return (campaignFrequencyCaps.size() + flightFrequencyCaps.size() + flightAdFrequencyCaps.size() > 0);
    }

}
