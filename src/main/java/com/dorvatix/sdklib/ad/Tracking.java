/*
 * Parses the trackings object into a required endpoint and custom trackings sorted into six event
 * lists: start, impression, first, second, third and fourth. Entries are built by
 * CustomTrackingFactory, and only those with network URLs are kept.
 */
package com.dorvatix.sdklib.ad;

import android.webkit.URLUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracking {
    private EndPoint endPoint;
    private ArrayList<CustomTracking> startTrackings;
    private ArrayList<CustomTracking> impressionTrackings;
    private ArrayList<CustomTracking> firstTrackings;
    private ArrayList<CustomTracking> secondTrackings;
    private ArrayList<CustomTracking> thirdTrackings;
    private ArrayList<CustomTracking> fourthTrackings;

    Tracking(JSONObject data) throws JSONException {

        this.endPoint = new EndPoint(data.getJSONObject("endpoints"));

        // The lists must exist before parsing, because parseCustomTrackings adds to them through
        // getTrackings.
        this.startTrackings = new ArrayList<>();
        this.impressionTrackings = new ArrayList<>();
        this.firstTrackings = new ArrayList<>();
        this.secondTrackings = new ArrayList<>();
        this.thirdTrackings = new ArrayList<>();
        this.fourthTrackings = new ArrayList<>();

        parseCustomTrackings(data.optJSONArray("custom_trackings"));
    }

    private void parseCustomTrackings(JSONArray array) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    CustomTracking customTracking = new CustomTrackingFactory().create(array.getJSONObject(i));
                    if (URLUtil.isNetworkUrl(customTracking.getUrl())) {
                        // An unknown event gets a fresh list from getTrackings, so adding to it
                        // has no lasting effect.
                        getTrackings(customTracking.getEvent()).add(customTracking);
                    }
                } catch (JSONException e) {}
            }
        }
    }

    public EndPoint getEndPoint() { return endPoint; }

    /**
     * Known events return the live list, so callers that add to it change this Tracking; any other
     * name gets a new empty list on each call.
     */
    public ArrayList<CustomTracking> getTrackings(String event) {
        switch(event) {
            case "start": return startTrackings;
            case "impression": return impressionTrackings;
            case "first": return firstTrackings;
            case "second": return secondTrackings;
            case "third": return thirdTrackings;
            case "fourth": return fourthTrackings;
            default: return new ArrayList<>();
        }
    }
}
